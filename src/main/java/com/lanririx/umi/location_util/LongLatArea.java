/*
 * Builds fixed lists of LatLng points, one list per method with four, three, three and four
 * points, and stores nothing on the instance, so each call allocates a fresh ArrayList the caller
 * may change freely. Some points recur across lists: blackStroneArea shares two points with
 * rukunYamaniArea and two with rukunIraqiArea, and rukunSyamiArea reuses the long-decimal points
 * of rukunIraqiArea and rukunYamaniArea.
 */
package com.lanririx.umi.location_util;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LongLatArea {

    public List<LatLng> blackStroneArea(){
        List<LatLng> blackStone = new ArrayList<>();
        // LatLng takes latitude first, and the points come back in the order they are added here.
        blackStone.add(new LatLng(21.424388,39.827784));
        blackStone.add(new LatLng(21.422511,39.826233));
        blackStone.add(new LatLng(21.421023,39.826856));
        blackStone.add(new LatLng(21.421941,39.828063));
        return blackStone;
    }

    public List<LatLng> rukunYamaniArea(){
        List<LatLng> rukunYamani = new ArrayList<>();
        rukunYamani.add(new LatLng(21.421023,39.826856));
        rukunYamani.add(new LatLng(21.42226006618295,39.82514977455139));
        rukunYamani.add(new LatLng(21.422511,39.826233));
        return rukunYamani;
    }

    public List<LatLng> rukunIraqiArea(){
        List<LatLng> rukunIraqi = new ArrayList<>();
        rukunIraqi.add(new LatLng(21.424388,39.827784));
        rukunIraqi.add(new LatLng(21.42290926027067,39.825337529182434));
        rukunIraqi.add(new LatLng(21.422511,39.826233));
        return rukunIraqi;
    }

    public List<LatLng> rukunSyamiArea(){
        List<LatLng> rukunSyami = new ArrayList<>();
        rukunSyami.add(new LatLng(21.42252,39.826156));
        rukunSyami.add(new LatLng(21.42290926027067,39.825337529182434));
        rukunSyami.add(new LatLng(21.42226006618295,39.82514977455139));
        rukunSyami.add(new LatLng(21.422457,39.82615));
        return  rukunSyami;
    }

}
