/*
 * Frame that inflates a template layout chosen in XML and fills it from a native ad; only the
 * headline is copied into it.
 */
package com.ralnevan.voicecommandes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.StyleableIds;
import app.ads.TemplateStyles;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad in the template layout named by its template attribute.
 */
public class TemplateView extends FrameLayout {
    public TemplateStyles styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.styleAttrs);
        // Index 0 is the first attribute listed in StyleableIds.styleAttrs; when that attribute is
        // unset, the id read is 0.
        int templateLayout = attributes.getResourceId(0, 0);
        // Recycled only after the id has been read, since the array must not be used afterwards.
        attributes.recycle();
        LayoutInflater.from(context).inflate(templateLayout, this);
    }

    public void setStyles(TemplateStyles styles) {
        this.styles = styles;
    }

    /**
     * Needs a view with id headline in the inflated template; HomeActivityTest reads the ad's text
     * back from there.
     */
    public void setNativeAd(NativeAd nativeAd) {
        ((TextView) findViewById(R.id.headline)).setText(nativeAd.getHeadline());
    }
}
