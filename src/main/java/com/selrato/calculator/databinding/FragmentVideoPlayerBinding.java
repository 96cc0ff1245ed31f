package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selrato.calculator.R;

/**
 * Holds the views of the fragment_video_player layout. The layout declares no variables; the
 * fragment fills the name and date texts and hands playerView to the player.
 */
public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopView;
    @NonNull
    public final ImageView ivBackBtn;
    /**
     * The root, with id parent_container, which the fragment's transitions target.
     */
    @NonNull
    public final ConstraintLayout parentContainer;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView tvDataMonthYear;
    @NonNull
    public final TextView tvDataTime;
    @NonNull
    public final TextView tvVideoName;

    /**
     * The views arrive in alphabetical field order. The three TextViews share a type, so a swapped
     * argument would still compile but bind the wrong view.
     */
    protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTopView, ImageView ivBackBtn, ConstraintLayout parentContainer,
        PlayerView playerView, TextView tvDataMonthYear, TextView tvDataTime,
        TextView tvVideoName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopView = clTopView;
        this.ivBackBtn = ivBackBtn;
        this.parentContainer = parentContainer;
        this.playerView = playerView;
        this.tvDataMonthYear = tvDataMonthYear;
        this.tvDataTime = tvDataTime;
        this.tvVideoName = tvVideoName;
    }

    /**
     * Passes root and attachToRoot to the inflater unchanged and uses the default binding
     * component.
     */
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the view comes back detached and no parent layout params are applied.
     */
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, bindingComponent);
    }

    /**
     * The view must come from fragment_video_player, because the result is cast to this layout's
     * binding class.
     */
    public static FragmentVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoPlayerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentVideoPlayerBinding)bind(bindingComponent, view, R.layout.fragment_video_player);
    }
}
