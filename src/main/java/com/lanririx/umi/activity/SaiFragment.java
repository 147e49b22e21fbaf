/*
 * Shows one step of the sai guide: the fragment's position picks a prayer text and its HTML
 * translation from Utils arrays, and a button plays a matching audio clip. newInstance stores the
 * position in the arguments, onCreate reads it back, and onCreateView binds the views and picks
 * which raw clip the button toggles. The single MediaPlayer field is shared by every tap, so one
 * tap starts playback and the next stops and releases it.
 */
package com.lanririx.umi.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;
import com.lanririx.umi.util.Utils;

public class SaiFragment extends Fragment {

    private static final String ARG_POSITION = "position";

    private int position;
    /**
     * Null whenever nothing is playing; set and cleared only by tooglePlaying.
     */
    private MediaPlayer mp;

    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.textView) TextView textView;
    @BindView(R.id.transTextView) TextView transTextView;
    @BindView(R.id.btn_start_stop) Button btn_start_stop;

    /**
     * Passing the position through arguments keeps it when the framework re-creates the fragment,
     * since arguments are restored but constructor values are not.
     */
    public static SaiFragment newInstance(int position) {
        SaiFragment f = new SaiFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been made by newInstance; otherwise getArguments returns
        // null.
        position = getArguments().getInt(ARG_POSITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_manual_sai, container, false);
        ButterKnife.bind(this, view);

        // The elevation value is in pixels.
        ViewCompat.setElevation(view, 50);

        // An empty prayer text hides its view; setText still runs with the same entry.
        if (Utils.doaSai[position].equals("")) {
            textView.setVisibility(View.GONE);
        }

        textView.setText(Utils.doaSai[position]);
        transTextView.setText(Html.fromHtml(Utils.doaSaiTrans[position]));

        btn_start_stop.setClickable(true);

        // Every even position plays the shared reading clip; odd positions 1 to 13 each get their
        // own clip, position p using clip number (p + 1) / 2, so position 5 plays sai_3.
        if (position%2!=1) {
            btn_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tooglePlaying(view, R.raw.sai_bacaan);
                }
            });
        }
        if (position==1) {
            btn_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tooglePlaying(view, R.raw.sai_1);
                }
            });
        }
        if (position==3) {
            btn_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tooglePlaying(view, R.raw.sai_2);
                }
            });
        }
        if (position==5) {
            btn_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tooglePlaying(view, R.raw.sai_3);
                }
            });
        }
        if (position==7) {
            btn_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tooglePlaying(view, R.raw.sai_4);
                }
            });
        }
        if (position==9) {
            btn_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tooglePlaying(view, R.raw.sai_5);
                }
            });
        }
        if (position==11) {
            btn_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tooglePlaying(view, R.raw.sai_6);
                }
            });
        }
        if (position==13) {
            btn_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tooglePlaying(view, R.raw.sai_7);
                }
            });
        }
        return view;
    }

    /**
     * Toggles rather than restarts: when a player exists it is stopped, released and forgotten;
     * otherwise a new one is created for rawid and started.
     */
    private void tooglePlaying(View view, int rawid) {
        if (mp!=null) {
            mp.stop();
            mp.release();;
            mp = null;
        } else {
            mp = MediaPlayer.create(getContext(), rawid);
            mp.start();
        }
    }

}
