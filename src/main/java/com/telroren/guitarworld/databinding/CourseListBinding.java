package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.Promotion;
import com.telroren.models.TeacherApplyResponse;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.border.BorderLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract base for fragment_course_list. It holds 26 view references and four bindable variables.
 * A subclass supplies the setters and decides how the variables reach the views.
 */
public abstract class CourseListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ConstraintLayout currentCourseLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout officialCourseLayout;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView topBar;

  @NonNull
  public final ImageView shoppingCarButton;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView boughtCoursesButton;

  @NonNull
  public final BorderLinearLayout bookedCourseLayout;

  @NonNull
  public final RecyclerView officialRecyclerView;

  @NonNull
  public final RecyclerView promotionRecyclerView;

  @NonNull
  public final BorderLinearLayout assistantButton;

  @NonNull
  public final BorderLinearLayout teacherApplyButton;

  @NonNull
  public final BorderLinearLayout searchButton;

  @NonNull
  public final BorderLinearLayout trainToolsButton;

  @NonNull
  public final ExtendSlidingTabLayout tabLayout;

  @NonNull
  public final TextView officialMoreButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final View touchInterceptView;

  /**
   * courseInfo, selectedCourse and promotion are ObservableField holders, so their contents can
   * change while the holder stays set. teacherApply is held directly.
   */
  @Bindable
  protected ObservableField<CourseModel> courseInfo;

  @Bindable
  protected ObservableField<CourseModel> selectedCourse;

  @Bindable
  protected ObservableField<Promotion> promotion;

  @Bindable
  protected TeacherApplyResponse teacherApply;

  /**
   * The view arguments are assigned in this order to final fields. A subclass's super call must
   * pass them in the same order, or views land in the wrong fields. _localFieldCount is the number
   * of observables the subclass will register.
   */
  protected CourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RoundedImageView avatarImage, ConstraintLayout constraintRoot,
      SeekBar seekBar, TextView titleText, LinearLayout headerLayout, ImageView coverImage,
      TextView priceText, ImageView playIcon, LinearLayout bottomLayout,
      LinearLayout actionLayout, TextView durationText, ImageView moreIcon,
      BorderLinearLayout introCard, RecyclerView chapterList, RecyclerView reviewList,
      BorderLinearLayout cardOne, BorderLinearLayout cardTwo, BorderLinearLayout cardThree,
      BorderLinearLayout cardFour, ExtendSlidingTabLayout tabs, TextView tipText,
      TextView nameText, TextView levelText, TextView countText, LockableViewPager pager,
      View touchInterceptView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    this.avatarImage = avatarImage;
    this.currentCourseLayout = constraintRoot;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.officialCourseLayout = headerLayout;
    this.navigationIcon = coverImage;
    this.topBar = priceText;
    this.shoppingCarButton = playIcon;
    this.tabContainer = bottomLayout;
    this.promotionLayout = actionLayout;
    this.durationText = durationText;
    this.boughtCoursesButton = moreIcon;
    this.bookedCourseLayout = introCard;
    this.officialRecyclerView = chapterList;
    this.promotionRecyclerView = reviewList;
    this.assistantButton = cardOne;
    this.teacherApplyButton = cardTwo;
    this.searchButton = cardThree;
    this.trainToolsButton = cardFour;
    this.tabLayout = tabs;
    this.officialMoreButton = tipText;
    this.nameText = nameText;
    this.levelText = levelText;
    this.countText = countText;
    this.viewPager = pager;
    this.touchInterceptView = touchInterceptView;
  }

  /**
   * Each getter below returns only the last stored value, which is null until its setter has run.
   */
  public abstract void setCourseInfo(@Nullable ObservableField<CourseModel> courseInfo);

  @Nullable
  public ObservableField<CourseModel> getCourseInfo() {
    return courseInfo;
  }

  public abstract void setSelectedCourse(@Nullable ObservableField<CourseModel> selectedCourse);

  @Nullable
  public ObservableField<CourseModel> getSelectedCourse() {
    return selectedCourse;
  }

  public abstract void setPromotion(@Nullable ObservableField<Promotion> promotion);

  @Nullable
  public ObservableField<Promotion> getPromotion() {
    return promotion;
  }

  public abstract void setTeacherApply(@Nullable TeacherApplyResponse teacherApply);

  @Nullable
  public TeacherApplyResponse getTeacherApply() {
    return teacherApply;
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_course_list, whatever component is passed.
    return ViewDataBinding.<CourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied, and the view is returned
    // unattached.
    return ViewDataBinding.<CourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, null, false, component);
  }

  public static CourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_course_list layout, because the result is cast to
    // CourseListBinding.
    return (CourseListBinding)bind(component, view, R.layout.fragment_course_list);
  }
}
