/*
 * Static helpers for the app: a debug logger, two ways to turn HTML into plain text, three
 * formatters that turn an ISO-8601 timestamp string into display text, a check of the device's
 * location-mode setting, and constant text tables. The methods keep no state between calls and
 * don't call one another. Each date helper builds its own formatters on every call, so concurrent
 * callers never share a SimpleDateFormat, which isn't thread-safe. The three string arrays have
 * fourteen entries each, so one index selects the entry at the same position in all of them.
 */
package com.lanririx.umi.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jsoup.Jsoup;

/**
 * All members are static, so callers use them through the class name without creating an instance.
 */
public class Utils {

    /**
     * All app debug output shares the "lanririx" tag so logcat can filter on it.
     */
    public static void logd(String message) {
        Log.d("lanririx", message);
    }

    /**
     * Renders the markup with Android's Html parser and keeps only the characters, dropping
     * styling spans; entities such as &amp; come back decoded.
     */
    public static String stripHtml(String html) {
        // The two-argument overload exists only from API 24, and older devices fall back to the
        // one-argument form; FROM_HTML_MODE_LEGACY keeps the older spacing, with block elements
        // separated by blank lines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        }else {
            return Html.fromHtml(html).toString();
        }
    }

    /**
     * Unlike stripHtml, jsoup's text() joins all text nodes and collapses runs of whitespace, so
     * tags such as <br> do not turn into line breaks.
     */
    public static String html2text(String html) {
        return Jsoup.parse(html).text();
    }

    /**
     * Returns a short date such as day, abbreviated month and two-digit year, or an empty string
     * when the input does not match the expected timestamp layout.
     */
    public static String getDate(String dates){
        // The input must carry a literal T, exactly a dot before the fraction, and an ISO offset
        // that XXX reads, either Z or +hh:mm; a timestamp without the fractional part fails at the
        // dot and ends up as "".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
        Date dateformat = null;
        try {
            // A ParseException is only printed, leaving dateformat null so the check below chooses
            // the empty-string result instead of throwing.
            dateformat = simpleDateFormat.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateformat == null) {
            return "";
        }
        // This formatter gets no locale or zone, so the month name follows the device language and
        // the parsed instant is shown in the device's default time zone, which can move the day
        // relative to the offset in the input.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM yy");
        return simpleDateFormat1.format(dateformat);
    }

    /**
     * Same parsing and failure handling as getDate; only the output keeps all four digits of the
     * year.
     */
    public static String getDateFullyear(String dates){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
        Date dateformat = null;
        try {
            dateformat = simpleDateFormat.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateformat == null) {
            return "";
        }
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MMM yyyy");
        return simpleDateFormat1.format(dateformat);
    }

    /**
     * Gives the clock time of the timestamp in the device's time zone, or "" when parsing fails.
     */
    public static String getTime(String dates){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
        Date dateformat = null;
        try {
            dateformat = simpleDateFormat.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dateformat == null) {
            return "";
        }
        // hh is the 12-hour clock with a leading zero and a is the AM/PM marker, so
        // 14:30:00.000+07:00 read on a device set to UTC+7 prints 02:30 PM.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("hh:mm a");
        return simpleDateFormat1.format(dateformat);
    }

    /**
     * Answers whether location is in high-accuracy mode on KitKat and later; on older releases it
     * only checks that at least one location provider is enabled.
     */
    public static boolean checkIfUsingHighAccuracy(Context context) {
        // Starting at 0 means a missing setting falls through to the comparison below and yields
        // false, since 0 is the value of LOCATION_MODE_OFF.
        int mLocationMode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                mLocationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            // The result is true only when the mode equals LOCATION_MODE_HIGH_ACCURACY;
            // battery-saving and sensors-only modes return false.
            return mLocationMode != Settings.Secure.LOCATION_MODE_OFF
                    && mLocationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
        } else {
            // Before KitKat there is no location mode; any enabled provider counts
            return !TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        }
    }

    /**
     * Fourteen titles that alternate between a "Bacaan" entry and a numbered "Sai" leg, with the
     * leg direction switching each step; position i lines up with doaSai[i] and doaSaiTrans[i].
     */
    public static final String[] menuSai = {
            "Bacaan Mulai Sai (1)",
            "Sai 1 : Shofa ke Marwah",
            "Bacaan berada digunung Marwah (2)",
            "Sai 2 : Marwah ke Shofa",
            "Bacaan Berada digunung shofa (3)",
            "Sai 3 : Shofa ke Marwah",
            "Bacaan berada digunung Marwah (4)",
            "Sai 4 : Marwah ke Shofa",
            "Bacaan Berada digunung shofa (5)",
            "Sai 5 : Shofa ke Marwah",
            "Bacaan berada digunung Marwah (6)",
            "Sai 6 : Marwah ke Shofa",
            "Bacaan Berada digunung shofa (7)",
            "Sai 7 : Shofa ke Marwah"
    };

    /**
     * Fourteen entries paired by index with menuSai; every even index holds the same escaped text
     * as the constant doa, and the odd indices differ, some being plain Indonesian notes.
     */
    public static final String[] doaSai = {
            "\u0625\u0650\u0646\u064e\u0651 \u0627\u0644\u0635\u064e\u0651\u0641\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u0648\u064e\u0629\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0639\u064e\u0622\u0626\u0650\u0631\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650. \u0623\u064e\u0628\u0652\u062f\u064e\u0623\u064f \u0628\u0650\u0645\u064e\u0627 \u0628\u064e\u062f\u064e\u0623\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0628\u0650\u0647\u0650",
            "Dzikir atau membaca Al Quran, Bacaan Istigfar",
            "\u0625\u0650\u0646\u064e\u0651 \u0627\u0644\u0635\u064e\u0651\u0641\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u0648\u064e\u0629\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0639\u064e\u0622\u0626\u0650\u0631\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650. \u0623\u064e\u0628\u0652\u062f\u064e\u0623\u064f \u0628\u0650\u0645\u064e\u0627 \u0628\u064e\u062f\u064e\u0623\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0628\u0650\u0647\u0650",
            "Shalawat Kepada Nabi \ufdfa ",
            "\u0625\u0650\u0646\u064e\u0651 \u0627\u0644\u0635\u064e\u0651\u0641\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u0648\u064e\u0629\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0639\u064e\u0622\u0626\u0650\u0631\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650. \u0623\u064e\u0628\u0652\u062f\u064e\u0623\u064f \u0628\u0650\u0645\u064e\u0627 \u0628\u064e\u062f\u064e\u0623\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0628\u0650\u0647\u0650",
            "\u0644\u0627 \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u0627 \u0642\u064f\u0648\u0651\u064e\u0629\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u0650\u0627\u0644\u0644\u0647\u0650",
            "\u0625\u0650\u0646\u064e\u0651 \u0627\u0644\u0635\u064e\u0651\u0641\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u0648\u064e\u0629\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0639\u064e\u0622\u0626\u0650\u0631\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650. \u0623\u064e\u0628\u0652\u062f\u064e\u0623\u064f \u0628\u0650\u0645\u064e\u0627 \u0628\u064e\u062f\u064e\u0623\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0628\u0650\u0647\u0650",
            "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u0647\u0650  - \u0648\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0644\u0644\u0651\u0647\u0650 -  \u0648\u064e \u0644\u0627 \u0627\u0650\u0644\u0647\u064e \u0627\u0650\u0644\u0651\u064e\u0627 \u0627\u0644\u0644\u0651\u0647\u064f  - \u0648\u064e \u0627\u0644\u0644\u0651\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631\u064f\u0644\u0627\u064e \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u0627\u064e \u0642\u064f\u0648\u064e\u0651\u0629\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0628\u0627\u0644\u0644\u0647 \u0627\u0644\u0639\u0644\u064a \u0627\u0644\u0639\u0638\u064a\u0645",
            "\u0625\u0650\u0646\u064e\u0651 \u0627\u0644\u0635\u064e\u0651\u0641\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u0648\u064e\u0629\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0639\u064e\u0622\u0626\u0650\u0631\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650. \u0623\u064e\u0628\u0652\u062f\u064e\u0623\u064f \u0628\u0650\u0645\u064e\u0627 \u0628\u064e\u062f\u064e\u0623\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0628\u0650\u0647\u0650",
            "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0628\u0650\u062d\u064e\u0645\u0652\u062f\u0650\u0647\u0650 \u060c \u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645\u0650",
            "\u0625\u0650\u0646\u064e\u0651 \u0627\u0644\u0635\u064e\u0651\u0641\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u0648\u064e\u0629\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0639\u064e\u0622\u0626\u0650\u0631\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650. \u0623\u064e\u0628\u0652\u062f\u064e\u0623\u064f \u0628\u0650\u0645\u064e\u0627 \u0628\u064e\u062f\u064e\u0623\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0628\u0650\u0647\u0650",
            "\u0644\u0627 \u0625\u0644\u0647\u064e \u0625\u0644\u0627\u0651\u064e \u0627\u0644\u0644\u0651\u064e\u0647 \u0648\u062d\u0652\u062f\u0647\u064f \u0644\u0627\u064e \u0634\u064e\u0631\u0650\u064a\u0643\u064e \u0644\u0647\u064f\u060c \u0644\u064e\u0647\u064f \u0627\u0644\u0645\u064f\u0644\u0652\u0643\u064f\u060c \u0648\u0644\u064e\u0647\u064f \u0627\u0644\u062d\u0645\u0652\u062f\u064f\u060c \u0648\u064e\u0647\u064f\u0648 \u0639\u064e\u0644\u064e\u0649 \u0643\u064f\u0644\u0651\u0650 \u0634\u064e\u064a\u0621\u064d \u0642\u064e\u062f\u0650\u064a\u0631\u064c",
            "\u0625\u0650\u0646\u064e\u0651 \u0627\u0644\u0635\u064e\u0651\u0641\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u0648\u064e\u0629\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0639\u064e\u0622\u0626\u0650\u0631\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650. \u0623\u064e\u0628\u0652\u062f\u064e\u0623\u064f \u0628\u0650\u0645\u064e\u0627 \u0628\u064e\u062f\u064e\u0623\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0628\u0650\u0647\u0650",
            "Doa semampunya dan seperlunya",
    };

    /**
     * Paired by index with doaSai; entries carry <i> and <br> tags, so they need an HTML-aware
     * renderer to appear as italic lines instead of raw markup, and every even index repeats
     * doaTransId.
     */
    public static final String[] doaSaiTrans = {
            "<i>Innas shofaa wal marwata min sya'aa-irillaah<br>Faman hajjal bayta awi'tamaro falaajunaaha 'alayhi an yatthowwafa bihimaa<br>Waman tathowwa'a khoyran fainna Allaaha syaakirun 'aliim</i>",
            "sebanyak 100 kali",
            "<i>Innas shofaa wal marwata min sya'aa-irillaah<br>Faman hajjal bayta awi'tamaro falaajunaaha 'alayhi an yatthowwafa bihimaa<br>Waman tathowwa'a khoyran fainna Allaaha syaakirun 'aliim</i>",
            "sebanyak 100 kali",
            "<i>Innas shofaa wal marwata min sya'aa-irillaah<br>Faman hajjal bayta awi'tamaro falaajunaaha 'alayhi an yatthowwafa bihimaa<br>Waman tathowwa'a khoyran fainna Allaaha syaakirun 'aliim</i>",
            "<i>Laa hawla walaa quwwata illaa billaah</i>",
            "<i>Innas shofaa wal marwata min sya'aa-irillaah<br>Faman hajjal bayta awi'tamaro falaajunaaha 'alayhi an yatthowwafa bihimaa<br>Waman tathowwa'a khoyran fainna Allaaha syaakirun 'aliim</i>",
            "<i>Subhaanallaah walhamdulillaah walaa ilaaha illallaah wallaahu akbar</i>",
            "<i>Innas shofaa wal marwata min sya'aa-irillaah<br>Faman hajjal bayta awi'tamaro falaajunaaha 'alayhi an yatthowwafa bihimaa<br>Waman tathowwa'a khoyran fainna Allaaha syaakirun 'aliim</i>",
            "<i>Subhaanallaah wa bihamdihi subhanaallahil azhiim</i>",
            "<i>Innas shofaa wal marwata min sya'aa-irillaah<br>Faman hajjal bayta awi'tamaro falaajunaaha 'alayhi an yatthowwafa bihimaa<br>Waman tathowwa'a khoyran fainna Allaaha syaakirun 'aliim</i>",
            "<i>Laailaha illallaah wahdahu laa syariikalaah lahul mulku walahul hamdu</i>",
            "<i>Innas shofaa wal marwata min sya'aa-irillaah<br>Faman hajjal bayta awi'tamaro falaajunaaha 'alayhi an yatthowwafa bihimaa<br>Waman tathowwa'a khoyran fainna Allaaha syaakirun 'aliim</i>",
            "bisa dengan bahasa Indonesia",
    };

    /**
     * Same escaped text as the even-index entries of doaSai, kept as a single value for use
     * outside the arrays.
     */
    public static final String doa = "\u0625\u0650\u0646\u064e\u0651 \u0627\u0644\u0635\u064e\u0651\u0641\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0631\u0652\u0648\u064e\u0629\u064e \u0645\u0650\u0646\u0652 \u0634\u064e\u0639\u064e\u0622\u0626\u0650\u0631\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650. \u0623\u064e\u0628\u0652\u062f\u064e\u0623\u064f \u0628\u0650\u0645\u064e\u0627 \u0628\u064e\u062f\u064e\u0623\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0628\u0650\u0647\u0650";
    /**
     * Same HTML-tagged text as the even-index entries of doaSaiTrans.
     */
    public static final String doaTransId = "<i>Innas shofaa wal marwata min sya'aa-irillaah<br>Faman hajjal bayta awi'tamaro falaajunaaha 'alayhi an yatthowwafa bihimaa<br>Waman tathowwa'a khoyran fainna Allaaha syaakirun 'aliim</i>";

}
