/*
 * Holds typed references to the views of the fragment_course_list layout and declares four
 * bindable variables: the course info, the selected course, the promotion and the teacher-apply
 * response. A concrete subclass supplies the setters for those variables. An instance comes either
 * from one of the inflate overloads, which inflate the layout, or from bind, which wraps a view
 * that is already inflated. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * the same layout id, and uses DataBindingUtil's default component unless one is passed in. After
 * that, callers reach views through the public final fields and push data in through the setters.
 */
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

public abstract class CourseListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RoundedImageView courseListCurrentCover;

  @NonNull
  public final ConstraintLayout currentCourseLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView courseLearnTitle;

  @NonNull
  public final LinearLayout courseOfficialLayout;

  @NonNull
  public final ImageView guitarCourseBack;

  @NonNull
  public final TextView guitarCourseText;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final LinearLayout linAppBarChild;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView musicianBook;

  @NonNull
  public final ImageView musicianGuitarLesson;

  @NonNull
  public final BorderLinearLayout bookedCourseLayout;

  @NonNull
  public final RecyclerView officialCourseList;

  @NonNull
  public final RecyclerView promotionCourseList;

  @NonNull
  public final BorderLinearLayout relChooseCourseHelp;

  @NonNull
  public final BorderLinearLayout teacherApplyButton;

  @NonNull
  public final BorderLinearLayout relSearch;

  @NonNull
  public final BorderLinearLayout relTrainGames;

  @NonNull
  public final ExtendSlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView txtAllOfficialCourse;

  @NonNull
  public final TextView txtPromotionEndTime;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView txtRecentlyLearnCourse;

  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final View touchInterceptView;

  /**
   * courseInfo and selectedCourse hold an ObservableField wrapper rather than a bare CourseModel.
   * The model inside can be replaced through the wrapper's set while the binding keeps the same
   * wrapper instance.
   */
  @Bindable
  protected ObservableField<CourseModel> courseInfo;

  @Bindable
  protected ObservableField<CourseModel> selectedCourse;

  @Bindable
  protected ObservableField<Promotion> promotion;

  /**
   * Unlike the three fields above, teacherApply is held directly and is not wrapped in an
   * ObservableField.
   */
  @Bindable
  protected TeacherApplyResponse teacherApply;

  /**
   * The constructor parameter names do not match the fields they fill, and assignment goes purely
   * by position. For example, constraintRoot becomes currentCourseLayout, cardTwo becomes
   * teacherApplyButton and tipText becomes txtAllOfficialCourse. Callers must pass the views in
   * exactly this order, and code that uses the binding should go by the field names.
   */
  protected CourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RoundedImageView courseListCurrentCover, ConstraintLayout constraintRoot,
      SeekBar seekBar, TextView courseLearnTitle, LinearLayout headerLayout, ImageView coverImage,
      TextView priceText, ImageView playIcon, LinearLayout bottomLayout,
      LinearLayout actionLayout, TextView musicianBook, ImageView moreIcon,
      BorderLinearLayout introCard, RecyclerView chapterList, RecyclerView reviewList,
      BorderLinearLayout cardOne, BorderLinearLayout cardTwo, BorderLinearLayout cardThree,
      BorderLinearLayout cardFour, ExtendSlidingTabLayout tabs, TextView tipText,
      TextView txtPromotionEndTime, TextView levelText, TextView txtRecentlyLearnCourse, LockableViewPager pager,
      View touchInterceptView) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track for this binding.
    // The view fields are assigned only after this call, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.courseListCurrentCover = courseListCurrentCover;
    this.currentCourseLayout = constraintRoot;
    this.seekBar = seekBar;
    this.courseLearnTitle = courseLearnTitle;
    this.courseOfficialLayout = headerLayout;
    this.guitarCourseBack = coverImage;
    this.guitarCourseText = priceText;
    this.ivShoppingCart = playIcon;
    this.linAppBarChild = bottomLayout;
    this.promotionLayout = actionLayout;
    this.musicianBook = musicianBook;
    this.musicianGuitarLesson = moreIcon;
    this.bookedCourseLayout = introCard;
    this.officialCourseList = chapterList;
    this.promotionCourseList = reviewList;
    this.relChooseCourseHelp = cardOne;
    this.teacherApplyButton = cardTwo;
    this.relSearch = cardThree;
    this.relTrainGames = cardFour;
    this.slidingTabLayout = tabs;
    this.txtAllOfficialCourse = tipText;
    this.txtPromotionEndTime = txtPromotionEndTime;
    this.levelText = levelText;
    this.txtRecentlyLearnCourse = txtRecentlyLearnCourse;
    this.viewPager = pager;
    this.touchInterceptView = touchInterceptView;
  }

  /**
   * The setter is abstract, so a concrete subclass stores the wrapper and schedules a rebind. The
   * getter below only returns the protected field, which is null until something assigns it.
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

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating without a parent behaves like passing a null root with attachToRoot false, as the
   * overload at 211 shows.
   */
  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component. It and the one below are the
   * only places that pass R.layout.fragment_course_list to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_course_list instead of inflating a new one, using
   * the default component.
   */
  public static CourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns a plain ViewDataBinding.
    return (CourseListBinding)bind(component, view, R.layout.fragment_course_list);
  }
}
