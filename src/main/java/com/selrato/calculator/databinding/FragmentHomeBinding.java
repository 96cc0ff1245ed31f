/*
 * Holds final references to the 23 views of the fragment_home layout. These include the bottom app
 * bar parts, six floating action buttons, the home list and the sort buttons. A bindable LanguageM
 * supplies text for several of these views. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_home. The
 * concrete subclass the library creates for that layout fills these fields and applies the
 * language values. Callers reach the views directly through the public fields, and they reach the
 * language through setMLanguage and getMLanguage.
 */
package com.selrato.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selrato.calculator.R;
import com.selrato.calculator.model.room.LanguageM;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final BottomAppBar bottomAppBar;
    @NonNull
    public final ImageView bottomAppBarChevron;
    @NonNull
    public final LinearLayout bottomAppBarContentContainer;
    @NonNull
    public final ImageView bottomAppBarLogo;
    @NonNull
    public final TextView bottomAppBarTitle;
    @NonNull
    public final FrameLayout bottomNavDrawer;
    @NonNull
    public final ConstraintLayout dragDropContainer;
    @NonNull
    public final FloatingActionButton fabAddCamera;
    @NonNull
    public final FloatingActionButton fabAddDocument;
    @NonNull
    public final FloatingActionButton fabAddImage;
    @NonNull
    public final FloatingActionButton fabAddMusic;
    @NonNull
    public final FloatingActionButton fabAddVideo;
    @NonNull
    public final FloatingActionButton fabHome;
    @NonNull
    public final ConstraintLayout fabsContainer;
    @NonNull
    public final RecyclerView homeList;
    @NonNull
    public final CoordinatorLayout homeParentContainer;
    @NonNull
    public final ImageButton ibIconCancelSort;
    @NonNull
    public final ImageButton ibIconDoneSort;
    @NonNull
    public final ImageView ivArrowImage;
    @NonNull
    public final ImageView ivInfoIconMain;
    @NonNull
    public final ImageView ivSmiley;
    @NonNull
    public final TextView tvDragAndMove;
    @NonNull
    public final TextView tvNoData;
    /**
     * Returned unchanged by getMLanguage and null until a language is set; while it is null, the
     * concrete binding sets every text and tooltip it feeds to null.
     */
    @Bindable protected LanguageM mMLanguage;

    /**
     * Only stores the views passed in, in parameter order. The subclass maps each bindings array
     * slot to a parameter, so reordering parameters here means changing that mapping too.
     * _localFieldCount is forwarded untouched to ViewDataBinding.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomAppBar bottomAppBar, ImageView bottomAppBarChevron,
        LinearLayout bottomAppBarContentContainer, ImageView bottomAppBarLogo,
        TextView bottomAppBarTitle, FrameLayout bottomNavDrawer, ConstraintLayout dragDropContainer,
        FloatingActionButton fabAddCamera, FloatingActionButton fabAddDocument,
        FloatingActionButton fabAddImage, FloatingActionButton fabAddMusic,
        FloatingActionButton fabAddVideo, FloatingActionButton fabHome,
        ConstraintLayout fabsContainer, RecyclerView homeList,
        CoordinatorLayout homeParentContainer, ImageButton ibIconCancelSort,
        ImageButton ibIconDoneSort, ImageView ivArrowImage, ImageView ivInfoIconMain,
        ImageView ivSmiley, TextView tvDragAndMove, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAppBar = bottomAppBar;
        this.bottomAppBarChevron = bottomAppBarChevron;
        this.bottomAppBarContentContainer = bottomAppBarContentContainer;
        this.bottomAppBarLogo = bottomAppBarLogo;
        this.bottomAppBarTitle = bottomAppBarTitle;
        this.bottomNavDrawer = bottomNavDrawer;
        this.dragDropContainer = dragDropContainer;
        this.fabAddCamera = fabAddCamera;
        this.fabAddDocument = fabAddDocument;
        this.fabAddImage = fabAddImage;
        this.fabAddMusic = fabAddMusic;
        this.fabAddVideo = fabAddVideo;
        this.fabHome = fabHome;
        this.fabsContainer = fabsContainer;
        this.homeList = homeList;
        this.homeParentContainer = homeParentContainer;
        this.ibIconCancelSort = ibIconCancelSort;
        this.ibIconDoneSort = ibIconDoneSort;
        this.ivArrowImage = ivArrowImage;
        this.ivInfoIconMain = ivInfoIconMain;
        this.ivSmiley = ivSmiley;
        this.tvDragAndMove = tvDragAndMove;
        this.tvNoData = tvNoData;
    }

    /**
     * The concrete override stores the value, sets its dirty bit and schedules a rebind; the views
     * pick up the new strings on the next binding pass.
     */
    public abstract void setMLanguage(@Nullable LanguageM MLanguage);

    @Nullable
    public LanguageM getMLanguage() {
        return mMLanguage;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated path that supplies DataBindingUtil.getDefaultComponent(). With
        // attachToRoot false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a bindingComponent directly is deprecated; the overloads without it forward the
        // default component here.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // root is null and attachToRoot false, so the inflated view is returned with no parent.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_home instead of creating a new hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
