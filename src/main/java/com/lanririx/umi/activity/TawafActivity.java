/*
 * Guides a user through seven circuits by testing each location fix against four polygon areas
 * from LongLatArea and lighting one lap button per circuit. The START button reads the last known
 * fix and begins tracking only when that fix lies inside the start area. After that,
 * onLocationChanged counts laps, fed by updates that are registered in onResume and removed in
 * onPause. The inStart, inSyami, inIraqi and inYamani flags record which area the latest fix fell
 * in, so entering an area is acted on once rather than on every fix. Area tests use a ray-casting
 * crossing count over polygon edges. The lap counter and flags survive recreation through the
 * saved-state bundle and are restored into the buttons in onCreate.
 */
package com.lanririx.umi.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.lanririx.umi.R;
import com.lanririx.umi.location_util.LongLatArea;
import com.lanririx.umi.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity is its own listener for location fixes, map readiness and shape clicks, so every
 * callback reads and writes the same fields.
 */
public class TawafActivity extends AppCompatActivity implements LocationListener, OnMapReadyCallback,
        GoogleMap.OnPolylineClickListener, GoogleMap.OnPolygonClickListener {

    private static final String TAG = "LocationTracker";
    /**
     * Request code used when checkGPS opens the system location settings screen.
     */
    private static final int LOCATION_SETTING = 11;
    /**
     * Request code shared by checkGPS and the START button. onRequestPermissionsResult does not
     * inspect it.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_FINE_LOCATION = 1;

    private static final int POLYLINE_STROKE_WIDTH_PX = 12;
    private static final int PATTERN_DASH_LENGTH_PX = 20;
    private static final int PATTERN_GAP_LENGTH_PX = 20;
    /**
     * DOT also serves as a marker in onPolylineClick: a pattern that contains it is treated as
     * dotted.
     */
    private static final PatternItem DOT = new Dot();
    private static final PatternItem DASH = new Dash(PATTERN_DASH_LENGTH_PX);
    private static final PatternItem GAP = new Gap(PATTERN_GAP_LENGTH_PX);

    /**
     * Repeating gap then dot, giving a dotted line.
     */
    private static final List<PatternItem> PATTERN_POLYLINE_DOTTED = Arrays.asList(GAP, DOT);

    /**
     * ARGB values with alpha 0xff, so every colour is fully opaque.
     */
    private static final int COLOR_BLACK_ARGB = 0xff000000;
    private static final int COLOR_ORANGE_ARGB = 0xfff57f17;
    private static final int COLOR_YELLOW_ARGB = 0xfff9a825;
    private static final int COLOR_WHITE_ARGB = 0xffffffff;
    private static final int COLOR_LIGHT_GREEN_ARGB = 0xff81c784;
    private static final int COLOR_GREEN_ARGB = 0xff388e3c;
    private static final int POLYGON_STROKE_WIDTH_PX = 8;
    /**
     * Gap and dash alternate for the start-area outline. The other three areas use the
     * dot-gap-dash-gap sequence below.
     */
    private static final List<PatternItem> PATTERN_POLYGON_ALPHA = Arrays.asList(GAP, DASH);
    private static final List<PatternItem> PATTERN_POLYGON_BETA = Arrays.asList(DOT, GAP, DASH, GAP);

    String message,areaTitle;
    private LocationManager locationManager;
    /**
     * Chosen in onResume and read by the START button, so it stays null until onResume has run
     * with a location permission granted.
     */
    private String provider;
    AlertDialog.Builder alert;
    private AlertDialog dialog;
    /**
     * One dialog is reused for every area message. Its title, body and close button are looked up
     * once in onCreate.
     */
    private Dialog dialogs;
    /**
     * Null until onMapReady delivers the map. drawMarker and the START handler check for null
     * before drawing.
     */
    GoogleMap gMap;
    /**
     * The four in* flags mark the area of the most recent fix, and at most one is true at a time.
     * isStart is true while lap counting is active.
     */
    private Boolean inStart, inIraqi, inSyami, inYamani, isStart;
    /**
     * Every tracked fix is appended here. Nothing in this class clears the list, and it is not
     * saved across recreation.
     */
    private ArrayList<LatLng> pointsLine;
    private GoogleMap googleMaps = null;
    Polyline line;
    Marker mPositionMarker;

    /**
     * Lap buttons 1 to 7. A button turns active once tawafCount reaches its number.
     */
    @BindView(R.id.btn_twf_1) Button btn_start_1;
    @BindView(R.id.btn_twf_2) Button btn_start_2;
    @BindView(R.id.btn_twf_3) Button btn_start_3;
    @BindView(R.id.btn_twf_4) Button btn_start_4;
    @BindView(R.id.btn_twf_5) Button btn_start_5;
    @BindView(R.id.btn_twf_6) Button btn_start_6;
    @BindView(R.id.btn_twf_7) Button btn_start_7;
    /**
     * The text of this button doubles as state, moving through START, STOP and SELESAI. The click
     * handler branches on that text.
     */
    @BindView(R.id.btn_twf_start) Button btn_start;

    /**
     * Bundle keys for the counter and flags saved in onSaveInstanceState.
     */
    private static final String LAST_TAWAF = "last_tawaf";
    private static final String LAST_START = "last_start";
    private static final String LAST_YAMANI = "last_yamani";
    private static final String LAST_IRAQI = "last_iraqi";
    private static final String LAST_SYAMI = "last_syami";
    private static final String LAST_isSTART = "last_is_start";
    /**
     * Number of entries into the start area since START was accepted. A value of 1 means the first
     * circuit is under way, and reaching 8 stops tracking.
     */
    private int tawafCount = 0;

    TextView tv_header_twf, tv_value;
    Button btn_kembali;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tawaf);
        ButterKnife.bind(this);
        setTitle("Panduan Thawaf");

        // Runs first. It may ask for location permission or open the location settings before
        // anything else is set up.
        checkGPS();

        // Defaults for a fresh start. They are overwritten below when a saved bundle exists.
        inStart   = false;
        inIraqi   = false;
        inSyami   = false;
        inYamani  = false;
        isStart     = false;
        if(savedInstanceState != null){
            tawafCount = savedInstanceState.getInt(LAST_TAWAF);
            inStart    = savedInstanceState.getBoolean(LAST_START);
            isStart    = savedInstanceState.getBoolean(LAST_isSTART);
            inYamani   = savedInstanceState.getBoolean(LAST_YAMANI);
            inIraqi    = savedInstanceState.getBoolean(LAST_IRAQI);
            inSyami    = savedInstanceState.getBoolean(LAST_SYAMI);
            // Must come after ButterKnife.bind, because it sets the colours and text of the bound
            // buttons.
            restoreLapButtons();
        }
        // Get the location manager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        pointsLine = new ArrayList<LatLng>();
        dialogs = new Dialog(this, R.style.AppTheme);
        alert   = new AlertDialog.Builder(this,R.style.Theme_AppCompat_DayNight);


        // The content view must be set first so the three findViewById calls below resolve against
        // the dialog layout.
        dialogs.setContentView(R.layout.layout_dialog);
        tv_header_twf = (TextView) dialogs.findViewById(R.id.tv_header_twf);
        tv_value = (TextView) dialogs.findViewById(R.id.tv_value);
        btn_kembali = (Button) dialogs.findViewById(R.id.btn_kembali);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady. Until then gMap is null.
        mapFragment.getMapAsync(this);


        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Either a fine or a coarse grant lets the press proceed, but only fine location
                // is requested.
                if (ActivityCompat.checkSelfPermission(TawafActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TawafActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(TawafActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            MY_PERMISSIONS_REQUEST_READ_FINE_LOCATION);
                    // Without permission there is no provider yet to read a location from.
                    return;
                }

                // Null when the provider has no cached fix. In that case the press does nothing.
                Location location = locationManager.getLastKnownLocation(provider);
                if (location == null) {
                    return;
                }

                String text = (String) btn_start.getText();

                // contains() is used rather than equals(), so any text holding START takes this
                // branch.
                if(text.contains("START")){


                    double lat = location.getLatitude();
                    double lng = location.getLongitude();

                    if (gMap != null) {
                        // clear() removes any earlier marker and shapes, leaving only the current
                        // position.
                        gMap.clear();
                        gMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title("Lokasi Anda").snippet("Population: 776733"));
                    }

                    // The areas are tested in a fixed order and the first match wins, so a fix
                    // inside overlapping areas counts as the start area.
                    LongLatArea longLatArea = new LongLatArea();
                    LatLng loc= new LatLng(location.getLatitude(), location.getLongitude());
                    if(pointInPolygon(loc,longLatArea.blackStroneArea())){

                        Log.e("Lokasi ",lat + "," + lng +" masuk area hajar aswad / start position");

                        btn_start_1.setBackgroundResource(R.drawable.btn_shape_tawaf);
                        btn_start_1.setTextColor(Color.WHITE);

                        // Only this branch turns tracking on. Starting from any other area just
                        // shows a message and leaves isStart false.
                        isStart = true;
                        btn_start.setText("STOP");
                        // The next update inside the start area raises this to 1, also when a
                        // circuit is started again there.
                        tawafCount = 0;
                        // Leaving inStart false means the next fix inside the start area counts as
                        // an entry. That raises tawafCount to 1 without a second dialog.
                        inStart = false;

                        showDialogDoa("Area Black Stone",getResources().getString(R.string.bacaan_start_tawaf));

                    }else if(pointInPolygon(loc,longLatArea.rukunSyamiArea())){

                        Log.e("Lokasi ",lat + "," + lng +" masuk area rukun syami");

                        showDialogDoa("Diluar Area","Anda berada di area rukun syami, silahkan menuju area start tawaf untuk memulai");


                    }else if(pointInPolygon(loc,longLatArea.rukunIraqiArea())){

                        Log.e("Lokasi ",lat + "," + lng +" masuk area rukun iraqi");

                        showDialogDoa("Diluar Area","Anda berada di area rukun Iraqi, silahkan menuju area start tawaf untuk memulai");

                    }else if(pointInPolygon(loc,longLatArea.rukunYamaniArea())){

                        Log.e("Lokasi ",lat + "," + lng +" masuk area rukun Yamani");

                        showDialogDoa("Diluar Area","Anda berada di area rukun Yamani, silahkan menuju area start tawaf untuk memulai");

                    }else{
                        Log.e("Lokasi ",lat + "," + lng +" diluar area");

                        showDialogDoa("Diluar Area","Anda berada diluar area ibadah tawaf, silahkan masuk ke area tawaf");
                    }
                }else if(text.contains("SELESAI")) {
                    // Reached after seven laps. All lap buttons return to the inactive shape and
                    // orange text. tawafCount is kept until the next accepted START resets it to
                    // 0.
                    isStart = false;
                    btn_start.setText("START");

                    btn_start_1.setBackgroundResource(R.drawable.btn_shape_tawaf_deactive);
                    btn_start_1.setTextColor(Color.rgb(255,169,73));

                    btn_start_2.setBackgroundResource(R.drawable.btn_shape_tawaf_deactive);
                    btn_start_2.setTextColor(Color.rgb(255,169,73));

                    btn_start_3.setBackgroundResource(R.drawable.btn_shape_tawaf_deactive);
                    btn_start_3.setTextColor(Color.rgb(255,169,73));

                    btn_start_4.setBackgroundResource(R.drawable.btn_shape_tawaf_deactive);
                    btn_start_4.setTextColor(Color.rgb(255,169,73));

                    btn_start_5.setBackgroundResource(R.drawable.btn_shape_tawaf_deactive);
                    btn_start_5.setTextColor(Color.rgb(255,169,73));

                    btn_start_6.setBackgroundResource(R.drawable.btn_shape_tawaf_deactive);
                    btn_start_6.setTextColor(Color.rgb(255,169,73));

                    btn_start_7.setBackgroundResource(R.drawable.btn_shape_tawaf_deactive);
                    btn_start_7.setTextColor(Color.rgb(255,169,73));

                }else{
                    // Typically the STOP text. Tracking ends, but the lit lap buttons and
                    // tawafCount are left as they are.
                    isStart = false;
                    btn_start.setText("START");
                }


            }
        });


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the counter and the area flags are saved. pointsLine, map contents and the dialog
        // are rebuilt from scratch after recreation.
        outState.putInt(LAST_TAWAF, tawafCount);
        outState.putBoolean(LAST_START, inStart);
        outState.putBoolean(LAST_isSTART, isStart);
        outState.putBoolean(LAST_YAMANI, inYamani);
        outState.putBoolean(LAST_IRAQI, inIraqi);
        outState.putBoolean(LAST_SYAMI, inSyami);
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the dialog's window from outliving the activity.
        dialogs.dismiss();
        super.onDestroy();
    }

    /**
     * GPS
     */

    public void checkGPS() {
        int permission1 = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permission2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Permission is requested only when neither fine nor coarse location is granted. When
        // either is granted, the else branch runs.
        if (permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "PERMISSION_GRANTED is not GRANTED");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_READ_FINE_LOCATION);
            return;
        } else {
            // When Utils reports that high-accuracy mode is off, the system location-source
            // settings screen is opened so the user can change it.
            if (!Utils.checkIfUsingHighAccuracy(this)) {
                Utils.logd("!Utils.checkIfUsingHighAccuracy");
                Intent in = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(in, LOCATION_SETTING);
            }

        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result only goes to the superclass. Location updates are registered in onResume, not
        // here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
        // Flip the values of the red, green, and blue components of the polygon's color.
        int color = polygon.getStrokeColor() ^ 0x00ffffff;
        polygon.setStrokeColor(color);
        color = polygon.getFillColor() ^ 0x00ffffff;
        polygon.setFillColor(color);

        // The polygon's tag supplies the label shown in the toast.
        Toast.makeText(this, "Area type " + polygon.getTag().toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        // Flip from solid stroke to dotted stroke pattern.
        if ((polyline.getPattern() == null) || (!polyline.getPattern().contains(DOT))) {
            polyline.setPattern(PATTERN_POLYLINE_DOTTED);
        } else {
            // The default pattern is a solid stroke.
            polyline.setPattern(null);
        }

        Toast.makeText(this, "Route type " + polyline.getTag().toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        gMap = googleMap;
        MapsInitializer.initialize(this);
        // Centres the camera on a fixed coordinate at zoom 17.5 as soon as the map is available.
        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(21.422525, 39.826130), 17.5f));
        gMap.setOnPolylineClickListener(this);
        gMap.setOnPolygonClickListener(this);
    }

    /**
     * add marker at google maps
     *
     * @param latitude  marker latitude
     * @param longitude marker longitude
     */
    public void drawMarker(double latitude, double longitude){
        if (gMap != null) {
            // clear() wipes every marker and shape, so the map shows only the newest point.
            gMap.clear();

            MarkerOptions options = new MarkerOptions().position(new LatLng(latitude, longitude)).title("titik").snippet("Android Ruler");

            gMap.addMarker(options);
        }
    }

    private void stylePolygon(Polygon polygon) {

        // An untagged polygon keeps the empty type and falls through to the defaults.
        String type = "";
        // Get the data object stored with the polygon.
        if (polygon.getTag() != null) {
            type = polygon.getTag().toString();
        }

        List<PatternItem> pattern = null;
        int strokeColor = COLOR_BLACK_ARGB;
        int fillColor = COLOR_WHITE_ARGB;

        // A tag that matches no case keeps a black stroke, white fill and a null pattern, which
        // draws a solid outline.
        switch (type) {
            case "Black Stone":
                pattern = PATTERN_POLYGON_ALPHA;
                strokeColor = COLOR_GREEN_ARGB;
                fillColor = COLOR_LIGHT_GREEN_ARGB;
                break;

            case "Rukun Yamani":
                pattern = PATTERN_POLYGON_BETA;
                strokeColor = COLOR_ORANGE_ARGB;
                fillColor = COLOR_YELLOW_ARGB;
                break;

            // Only the pattern changes here. The default black stroke and white fill stay.
            case "Rukun Syami":
                pattern = PATTERN_POLYGON_BETA;
                break;

            case "Rukun Iraqi / Hijr Ismail":
                pattern = PATTERN_POLYGON_BETA;
                strokeColor = COLOR_WHITE_ARGB;
                fillColor = COLOR_ORANGE_ARGB;
                break;

        }

        polygon.setStrokePattern(pattern);
        polygon.setStrokeWidth(POLYGON_STROKE_WIDTH_PX);
        polygon.setStrokeColor(strokeColor);
        polygon.setFillColor(fillColor);
    }

    /**
     * Projects p onto the segment from start to end and returns the closest point on it. Equal
     * endpoints return start directly, avoiding a zero denominator below.
     */
    private LatLng findNearestPoint(LatLng p, LatLng start, LatLng end) {
        if (start.equals(end)) {
            return start;
        }

        double s0lat = Math.toRadians(p.latitude),
                s0lng = Math.toRadians(p.longitude),
                s1lat = Math.toRadians(start.latitude),
                s1lng = Math.toRadians(start.longitude),
                s2lat = Math.toRadians(end.latitude),
                s2lng = Math.toRadians(end.longitude);

        double s2s1lat = s2lat - s1lat;
        double s2s1lng = s2lng - s1lng;
        // u is the fraction along the segment where the perpendicular from p lands. Converting to
        // radians scales every term by the same factor, so the conversion cancels out of the
        // ratio.
        double u = ((s0lat - s1lat) * s2s1lat + (s0lng - s1lng) * s2s1lng)
                / (s2s1lat * s2s1lat + s2s1lng * s2s1lng);
        // Projections before start or past end are clamped to the nearest endpoint.
        if (u <= 0) {
            return start;
        }
        if (u >= 1) {
            return end;
        }

        // Interpolates in degrees. For example, start (0,0), end (0,2) and p (1,1) give u = 2/4 =
        // 0.5, which returns (0,1).
        return new LatLng(start.latitude + (u * (end.latitude - start.latitude)), start.longitude + (u * (end.longitude - start.longitude)));
    }

    public boolean pointInPolygon(LatLng point, List<LatLng> vertices) {
        // A null vertex list is treated as outside. An empty list skips the loop and also returns
        // false.
        if(vertices == null){
            return false;
        }
        int intersectCount = 0;
        for (int j = 0; j < vertices.size(); j++) {
            // Each vertex is paired with the next one. The last pairs with vertex 0, so the list
            // need not repeat its first point to close the ring.
            if (rayCrossesSegment(point, vertices.get(j), vertices.get(j + 1 == vertices.size() ? 0 : j + 1))) {
                intersectCount++;
            }
        }
        // For example, a point inside a square crosses one edge of the eastward ray, giving a
        // count of 1, which is odd, so the point is inside.
        return ((intersectCount % 2) == 1); // odd = inside, even = outside;
    }

    public boolean rayCrossesSegment(LatLng point, LatLng a, LatLng b) {
        // Ray Casting algorithm checks, for each segment, if the point is crossing the axis (longitude) in one direction
        double px = point.longitude,
                py = point.latitude,
                ax = a.longitude,
                ay = a.latitude,
                bx = b.longitude,
                by = b.latitude;
        // Orders the endpoints so that a has the lower latitude and b the higher. The tests below
        // rely on that order.
        if (ay > by) {
            ax = b.longitude;
            ay = b.latitude;
            bx = a.longitude;
            by = a.latitude;
        }
        // alter longitude to cater for 180 degree crossings
        if (px < 0 || ax < 0 || bx < 0) {
            px += 360;
            ax += 360;
            bx += 360;
        }

        // Nudging a point that sits exactly at an endpoint's latitude stops a shared vertex from
        // counting for both of its edges.
        if (py == ay || py == by) py += 0.00000001;
        // The ray runs toward increasing longitude. A point outside the segment's latitude band,
        // or east of both endpoints, cannot hit it.
        if ((py > by || py < ay) || (px > Math.max(ax, bx))) return false;
        // A point west of both endpoints, within the latitude band, always hits the segment.
        if (px < Math.min(ax, bx)) return true;

        // red is the segment's slope and blue is the slope from a to the point. A vertical segment
        // or a point directly above a gets an infinite slope.
        double red = (ax != bx) ? ((by - ay) / (bx - ax)) : Double.POSITIVE_INFINITY;
        double blue = (ax != px) ? ((py - ay) / (px - ax)) : Double.POSITIVE_INFINITY;
        // For a segment from (0,0) to (1,1), red is 1. The point (x 0.2, y 0.5) gives blue 2.5,
        // which is at least red, so the point lies west of the segment and the ray crosses it.
        return (blue >= red);
    }


    /**
     * Locations change
     ***/
    @Override
    public void onLocationChanged(final Location location) {
        if (location == null) {
            return;
        }
        // Fixes are ignored until START has been accepted in the start area.
        if(!isStart){
            return;
        }

        double lat = location.getLatitude();
        double lng = location.getLongitude();

        LongLatArea longLatArea = new LongLatArea();

        // The marker is redrawn on every tracked fix, before the area tests run.
        drawMarker(lat,lng);

        LatLng loc= new LatLng(location.getLatitude(), location.getLongitude());

        Log.e("Lokasi ",lat + "," + lng +" awal");
        pointsLine.add(loc);

        if (mPositionMarker != null) {
            mPositionMarker.remove();
        }

        // The same first-match order as the START handler applies, so the start area takes
        // priority over the corner areas.
        if(pointInPolygon(loc,longLatArea.blackStroneArea())){

            // Acts only on the transition into the area. Later fixes that stay inside change
            // nothing.
            if(!inStart){
                if(dialogs != null)
                    dialogs.dismiss();
                // The first entry after START makes the count 1 without a dialog, because START
                // already showed one. Each later entry shows the start-area reading.
                tawafCount++;
                inStart   = true;
                inYamani  = false;
                inSyami   = false;
                inIraqi   = false;
                if(tawafCount > 1){
                    showDialogDoa("Area Black Stone",getResources().getString(R.string.bacaan_hajar_aswad));
                }

            }

            Log.e("Lokasi ",lat + "," + lng +" masuk area hajar aswad / start position");

        }else if(pointInPolygon(loc,longLatArea.rukunSyamiArea())){
            Log.e("Lokasi ",lat + "," + lng +" masuk area rukun syami");
            if(!inSyami){

                if(dialogs != null)
                    dialogs.dismiss();
                inStart   = false;
                inYamani  = false;
                inSyami   = true;
                inIraqi   = false;
                // The body text is empty, so only the title is shown.
                showDialogDoa("Area Rukun Syami","");

            }

        }else if(pointInPolygon(loc,longLatArea.rukunIraqiArea())){
            Log.e("Lokasi ",lat + "," + lng +" masuk area rukun iraqi");
            if(!inIraqi){

                if(dialogs != null)
                    dialogs.dismiss();
                inStart   = false;
                inYamani  = false;
                inSyami   = false;
                inIraqi   = true;
                showDialogDoa("Area Rukun iraqi","");

            }

        }else if(pointInPolygon(loc,longLatArea.rukunYamaniArea())){

            Log.e("Lokasi ",lat + "," + lng +" masuk area rukun yamani");
            if(!inYamani){
                if(dialogs != null)
                    dialogs.dismiss();
                inStart   = false;
                inYamani  = true;
                inSyami   = false;
                inIraqi   = false;

                showDialogDoa("Area Rukun yamani",getResources().getString(R.string.bacaan_rukun_yamani));
            }

        }else{
            Log.e("Lokasi ","diluar area");

            // Leaving every area clears all flags, so the next entry into any area triggers its
            // action again.
            inStart   = false;
            inYamani  = false;
            inSyami   = false;
            inIraqi   = false;

        }

        // The eighth entry into the start area ends tracking. The button keeps SELESAI and the lap
        // buttons stay lit.
        if(tawafCount > 7){

            isStart = false;
            return;

        }else{


            // Only the button matching the current count is lit. Lower buttons were lit by earlier
            // fixes, and repeating a lit state on later fixes has no visible effect.
            if(tawafCount == 1){
                btn_start_1.setBackgroundResource(R.drawable.btn_shape_tawaf);
                btn_start_1.setTextColor(Color.WHITE);
            }

            if(tawafCount == 2){
                btn_start_2.setBackgroundResource(R.drawable.btn_shape_tawaf);
                btn_start_2.setTextColor(Color.WHITE);
            }

            if(tawafCount == 3){
                btn_start_3.setBackgroundResource(R.drawable.btn_shape_tawaf);
                btn_start_3.setTextColor(Color.WHITE);
            }

            if(tawafCount == 4){
                btn_start_4.setBackgroundResource(R.drawable.btn_shape_tawaf);
                btn_start_4.setTextColor(Color.WHITE);
            }

            if(tawafCount == 5){
                btn_start_5.setBackgroundResource(R.drawable.btn_shape_tawaf);
                btn_start_5.setTextColor(Color.WHITE);
            }

            if(tawafCount == 6){
                btn_start_6.setBackgroundResource(R.drawable.btn_shape_tawaf);
                btn_start_6.setTextColor(Color.WHITE);
            }

            if(tawafCount == 7){
                btn_start_7.setBackgroundResource(R.drawable.btn_shape_tawaf);
                btn_start_7.setTextColor(Color.WHITE);
                // SELESAI routes the next press to the branch that resets every lap button.
                btn_start.setText("SELESAI");
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a location permission, no updates are registered and onLocationChanged never
        // runs.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        Criteria criteria = new Criteria();
        // An empty Criteria with enabledOnly set to false can return a provider that is currently
        // disabled.
        provider = locationManager.getBestProvider(criteria, false);
        // Asks for fixes at most every 400 ms and only after at least 1 m of movement.
        locationManager.requestLocationUpdates(provider, 400, 1, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop while the activity is paused, pairing with their registration in onResume.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
        // Only a toast is shown. Tracking state is unchanged.
        Toast.makeText(this, "Enabled new provider " + provider,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProviderDisabled(String provider) {
        Toast.makeText(this, "Disabled provider " + provider,
                Toast.LENGTH_SHORT).show();
    }

    public void showDialogDoa(String headerTitle, String value){
        tv_header_twf.setText(headerTitle);
        // The body is parsed as HTML so that string resources can carry markup. An empty string
        // leaves the body blank.
        tv_value.setText(Html.fromHtml(value));
        // The listener is reattached on every call. Each one only dismisses the shared dialog.
        btn_kembali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });
        // Callers dismiss the dialog before switching areas. Calling show on an already visible
        // dialog just keeps it open with the new text.
        dialogs.show();

    }

    public void restoreLapButtons(){
        // A count of 0 leaves the default START text. Counts from 1 to 7 light buttons 1 through
        // that count. Above 7, no branch matches and only the STOP text is set.
        if(tawafCount > 0){

            btn_start.setText("STOP");



                if(tawafCount == 1){
                    btn_start_1.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_1.setTextColor(Color.WHITE);
                }

                if(tawafCount == 2){
                    btn_start_1.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_1.setTextColor(Color.WHITE);

                    btn_start_2.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_2.setTextColor(Color.WHITE);
                }

                if(tawafCount == 3){
                    btn_start_1.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_1.setTextColor(Color.WHITE);

                    btn_start_2.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_2.setTextColor(Color.WHITE);

                    btn_start_3.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_3.setTextColor(Color.WHITE);

                }

                if(tawafCount == 4){
                    btn_start_1.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_1.setTextColor(Color.WHITE);

                    btn_start_2.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_2.setTextColor(Color.WHITE);

                    btn_start_3.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_3.setTextColor(Color.WHITE);

                    btn_start_4.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_4.setTextColor(Color.WHITE);

                }

                if(tawafCount == 5){
                    btn_start_1.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_1.setTextColor(Color.WHITE);

                    btn_start_2.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_2.setTextColor(Color.WHITE);

                    btn_start_3.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_3.setTextColor(Color.WHITE);

                    btn_start_4.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_4.setTextColor(Color.WHITE);

                    btn_start_5.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_5.setTextColor(Color.WHITE);

                }

                if(tawafCount == 6){
                    btn_start_1.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_1.setTextColor(Color.WHITE);

                    btn_start_2.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_2.setTextColor(Color.WHITE);

                    btn_start_3.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_3.setTextColor(Color.WHITE);

                    btn_start_4.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_4.setTextColor(Color.WHITE);

                    btn_start_5.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_5.setTextColor(Color.WHITE);

                    btn_start_6.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_6.setTextColor(Color.WHITE);

                }

                if(tawafCount == 7){
                    btn_start_1.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_1.setTextColor(Color.WHITE);

                    btn_start_2.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_2.setTextColor(Color.WHITE);

                    btn_start_3.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_3.setTextColor(Color.WHITE);

                    btn_start_4.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_4.setTextColor(Color.WHITE);

                    btn_start_5.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_5.setTextColor(Color.WHITE);

                    btn_start_6.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_6.setTextColor(Color.WHITE);

                    btn_start_7.setBackgroundResource(R.drawable.btn_shape_tawaf);
                    btn_start_7.setTextColor(Color.WHITE);
                    // A restored count of 7 puts the button in the state that resets the laps on
                    // the next press, the same as onLocationChanged does.
                    btn_start.setText("SELESAI");
                }



        }
    }

    public static interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


}
