/*
 * Stores small user settings in the private SharedPreferences file user_data, at present the
 * selected listing position, and can wipe that file. The static helpers open the file from the
 * given context on each call. The with() singleton instead wraps whichever file name it is first
 * given.
 */
package com.lanririx.umi.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSetting {

    private static UserSetting instance;

    private final SharedPreferences sharedPreferences;

    private static final String USER_DATA = "user_data";

    private static final String SELECTED_LISTING_POS = "selected_listing_id";

    /**
     * commit writes synchronously, so the data is gone when this method returns.
     */
    public static void clearUserData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    public UserSetting(Context context, String spFileName) {
        this.sharedPreferences = context.getApplicationContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
    }

    /**
     * Later calls return the first instance even when they are given a different file name.
     */
    public static UserSetting with(Context context, String spFileName) {
        if(instance == null){
            instance = new UserSetting(context, spFileName);
        }
        return instance;
    }

    /**
     * Saved in user_data, so clearUserData also resets it.
     */
    public static void setSelectedListingPosition(Context context, int pos) {
        SharedPreferences sp = context.getSharedPreferences(USER_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(SELECTED_LISTING_POS, pos);
        editor.commit();
    }

    /**
     * Returns 0 when nothing has been saved or after clearUserData.
     */
    public static int getSelectedListingPos(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_DATA, Context.MODE_PRIVATE);
        return sp.getInt(SELECTED_LISTING_POS, 0);
    }
}
