/*
 * Builds a tabbed pager whose page count and tab titles both come from Utils.menuSai, and whose
 * page at index i is SaiFragment.newInstance(i). TabLayout takes its tabs from the adapter's
 * titles, so the array's order fixes both the tab order and which fragment index each tab shows.
 */
package com.lanririx.umi.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.lanririx.umi.R;
import com.lanririx.umi.util.Utils;

/**
 * The sa'i guide: one SaiFragment page a step of Utils.menuSai, titled by it.
 */
public class SaiManualActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sai_manual);
        setTitle("Tuntunan Sa'i");

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // A FragmentStatePagerAdapter keeps only the saved state of pages out of view, so those
        // pages may be built again through getItem.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SaiFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                // getCount and getPageTitle read the same array, so every position below its
                // length has a title.
                return Utils.menuSai.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return Utils.menuSai[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
