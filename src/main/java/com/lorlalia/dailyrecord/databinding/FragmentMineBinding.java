/*
 * Holds typed references to the views of the fragment_mine layout and offers static factories that
 * either inflate that layout or attach to a view tree that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_mine, and both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The short forms fill in
 * DataBindingUtil.getDefaultComponent() before delegating. The abstract class only stores the
 * eleven view references it is given; FragmentMineBindingImpl supplies them from its constructor
 * and implements the rebinding callbacks.
 */
package com.lorlalia.dailyrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlalia.dailyrecord.R;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final CardView circleImageView;

    @NonNull
    public final TextView contactEmail;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final TextView privacyBtn;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView toUpdateBtn;

    @NonNull
    public final TextView userProtocol;

    @NonNull
    public final TextView xiaoHongShu;

    /**
     * Arguments arrive in field-name order and are matched only by position. A caller that swaps
     * two TextViews still compiles but wires the wrong view. _localFieldCount tells the base class
     * how many observable fields it must track.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView appVersion, CardView circleImageView, TextView contactEmail, ImageView imageView10,
        ImageView imageView11, TextView privacyBtn, TextView textView22, TextView textView29,
        TextView toUpdateBtn, TextView userProtocol, TextView xiaoHongShu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersion = appVersion;
        this.circleImageView = circleImageView;
        this.contactEmail = contactEmail;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.privacyBtn = privacyBtn;
        this.textView22 = textView22;
        this.textView29 = textView29;
        this.toUpdateBtn = toUpdateBtn;
        this.userProtocol = userProtocol;
        this.xiaoHongShu = xiaoHongShu;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, as in LayoutInflater.inflate.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root view has no container layout parameters
        // until it is added somewhere.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from fragment_mine; the layout id passed along
        // selects the binding for that layout.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
