/*
 * Shows each Variant in the platform's plain spinner row, labelled by ArrayAdapter through the
 * item's toString().
 */
package com.lanririx.umi.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanririx.umi.model.Variant;

import java.util.List;

/**
 * Spinner adapter of a listing's variants.
 */
public class VariantsAdapter extends ArrayAdapter<Variant> {

    public VariantsAdapter(Context context, List<Variant> variants) {
        super(context, android.R.layout.simple_spinner_item, variants);
    }
}
