/*
 * Binds a course detail screen to four variables: a tab index ObservableInt, a CourseModel, a
 * Promotion and an ObservableBoolean stored by setLoading. From them it writes titles, prices, a
 * favorite icon, the visibility of the buy, free, book and end layouts, and a day/hour/minute
 * countdown. Each setter registers its variable as observed field 0 to 3, sets its dirty bit and
 * requests a rebind, and onFieldChange turns property changes into further bits. executeBindings
 * snapshots and clears mDirtyFlags under the lock, derives values only for dirty groups, and
 * writes only views whose dependency mask meets the snapshot; bit 0x80 from invalidateAll is in
 * every mask, so it rebinds everything.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.Promotion;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.border.BorderTextView;
import com.telroren.widgets.video.AliyunVodPlayerView;

public class CourseDetailBinding2 extends CourseDetailBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slots 18 to 31 hold views referenced only by id, and slots 0 to 17 are the remaining
		// mapped views, so mapBindings is asked for 32 slots.
		sViewsWithIds.put(R.id.course_coordinator_layout, 18);
		sViewsWithIds.put(R.id.course_app_bar_layout, 19);
		sViewsWithIds.put(R.id.player_view, 20);
		sViewsWithIds.put(R.id.course_details_title_back, 21);
		sViewsWithIds.put(R.id.course_details_title_share, 22);
		sViewsWithIds.put(R.id.e_sliding_tab_layout, 23);
		sViewsWithIds.put(R.id.view_pager, 24);
		sViewsWithIds.put(R.id.linCouponView, 25);
		sViewsWithIds.put(R.id.txtCouponTipNum, 26);
		sViewsWithIds.put(R.id.txtCouponTipTime, 27);
		sViewsWithIds.put(R.id.imgCloseCouponTip, 28);
		sViewsWithIds.put(R.id.to_share, 29);
		sViewsWithIds.put(R.id.txtCourseShoppingNum, 30);
		sViewsWithIds.put(R.id.add_buyCar, 31);
	}
	@NonNull
	private final LinearLayout buyLayout;
	@NonNull
	private final LinearLayout freeLayout;
	@NonNull
	private final TextView titleText5;
	@NonNull
	private final LinearLayout buyButtonLayout;
	@NonNull
	private final LinearLayout bookLayout;
	@NonNull
	private final TextView priceTitleText;
	@NonNull
	private final TextView priceText4;
	@NonNull
	private final TextView endText;
	@NonNull
	private final LinearLayout endLayout;
	@NonNull
	private final TextView minuteText;
	@NonNull
	private final TextView hourText;
	@NonNull
	private final TextView dayText;

	public CourseDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
	}
	private CourseDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observed local fields, matching registration ids 0 to 3 used by
		// the setters and onFieldChange.
		super(bindingComponent, root, 4
			, (BorderTextView) bindings[31]
			, (AppBarLayout) bindings[19]
			, (CoordinatorLayout) bindings[18]
			, (ImageView) bindings[13]
			, (ImageView) bindings[21]
			, (FrameLayout) bindings[10]
			, (ImageView) bindings[22]
			, (ExtendSlidingTabLayout) bindings[23]
			, (ImageView) bindings[28]
			, (LinearLayout) bindings[25]
			, (AliyunVodPlayerView) bindings[20]
			, (BorderTextView) bindings[16]
			, (BorderTextView) bindings[17]
			, (ImageView) bindings[29]
			, (FrameLayout) bindings[14]
			, (TextView) bindings[4]
			, (TextView) bindings[26]
			, (TextView) bindings[27]
			, (TextView) bindings[30]
			, (LockableViewPager) bindings[24]
		);
		// Clearing each bound view's tag removes the marker mapBindings used to locate it, before
		// setRootTag attaches this binding to the root.
		this.cover.setTag(null);
		this.videoContainer.setTag(null);
		this.buyLayout = (LinearLayout) bindings[0];
		this.buyLayout.setTag(null);
		this.freeLayout = (LinearLayout) bindings[1];
		this.freeLayout.setTag(null);
		this.titleText5 = (TextView) bindings[11];
		this.titleText5.setTag(null);
		this.buyButtonLayout = (LinearLayout) bindings[12];
		this.buyButtonLayout.setTag(null);
		this.bookLayout = (LinearLayout) bindings[15];
		this.bookLayout.setTag(null);
		this.priceTitleText = (TextView) bindings[2];
		this.priceTitleText.setTag(null);
		this.priceText4 = (TextView) bindings[3];
		this.priceText4.setTag(null);
		this.endText = (TextView) bindings[5];
		this.endText.setTag(null);
		this.endLayout = (LinearLayout) bindings[6];
		this.endLayout.setTag(null);
		this.minuteText = (TextView) bindings[7];
		this.minuteText.setTag(null);
		this.hourText = (TextView) bindings[8];
		this.hourText.setTag(null);
		this.dayText = (TextView) bindings[9];
		this.dayText.setTag(null);
		this.buyButton.setTag(null);
		this.addCartButton.setTag(null);
		this.priceContainer.setTag(null);
		this.priceText.setTag(null);
		setRootTag(root);
		// Runs last so that every final field is assigned before the first rebind is requested.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x80 is the full-rebind bit, and every mask tested in executeBindings includes
				// it.
				mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids map to setters as the code pairs them, toolbarHeight to setTabIndex and fullScreen
		// to setLoading; an unknown id returns false.
		if (BR.toolbarHeight == variableId) {
			setTabIndex((ObservableInt) variable);
		}
		else if (BR.course == variableId) {
			setCourse((CourseModel) variable);
		}
		else if (BR.promotion == variableId) {
			setPromotion((Promotion) variable);
		}
		else if (BR.fullScreen == variableId) {
			setLoading((ObservableBoolean) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setTabIndex(@Nullable ObservableInt tabIndex) {
		// Registering at local id 0 moves the observer from any previous ObservableInt to this
		// one, so later changes arrive in onFieldChange case 0.
		updateRegistration(0, tabIndex);
		this.tabIndex = tabIndex;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.toolbarHeight);
		super.requestRebind();
	}

	@Override
	public void setCourse(@Nullable CourseModel course) {
		updateRegistration(1, course);
		this.course = course;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.course);
		super.requestRebind();
	}

	@Override
	public void setPromotion(@Nullable Promotion promotion) {
		updateRegistration(2, promotion);
		this.promotion = promotion;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.promotion);
		super.requestRebind();
	}

	@Override
	public void setLoading(@Nullable ObservableBoolean loading) {
		updateRegistration(3, loading);
		this.loading = loading;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.fullScreen);
		super.requestRebind();
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the registration slot from the setters: 0 is the tab index, 1 the
		// course, 2 the promotion and 3 loading. A true return tells the framework a rebind is
		// needed.
		switch (localFieldId) {
			case 0 :
				return onCountChanged((ObservableInt) object, fieldId);
			case 1 :
				return onCourseChanged((CourseModel) object, fieldId);
			case 2 :
				return onPromotionChanged((Promotion) object, fieldId);
			case 3 :
				return onBoughtFlagChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onCountChanged(ObservableInt tabIndex, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * A whole-object change marks the course bit 0x2. Changes to bought and favorite set the
	 * narrower bits 0x10 and 0x20, so only the views that depend on those properties rebind.
	 */
	private boolean onCourseChanged(CourseModel course, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == BR.bought) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == BR.favorite) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onPromotionChanged(Promotion promotion, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == BR.remainTime) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onBoughtFlagChanged(ObservableBoolean loading, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshotting then zeroing under the lock means a change that arrives while the rest
			// of this method runs sets fresh bits for the next pass and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableInt tabIndex = this.tabIndex;
		CourseModel course = this.course;
		Promotion promotion = this.promotion;
		ObservableBoolean loading = this.loading;
		int tabIndexValue;
		// 0x81 means tab index or full rebind. Otherwise tabIndexValue stays 0 and goes unused,
		// since the videoContainer write below is guarded by the same mask.
		if ((dirtyFlags & 0x81L) != 0 && tabIndex != null) {
			tabIndexValue = tabIndex.get();
		} else {
			tabIndexValue = 0;
		}
		boolean courseTypeTwo;
		Drawable favoriteDrawable;
		boolean courseBought;
		String coursePriceText;
		String courseTitle;
		CharSequence courseBuyButtonText;
		// 0xbe is the union of every course-derived mask below, so the whole block is skipped when
		// only the tab index or remainTime changed.
		if ((dirtyFlags & 0xbeL) != 0) {
			if ((dirtyFlags & 0x82L) != 0) {
				int courseType;
				int coursePrice;
				if (course != null) {
					courseBuyButtonText = course.getBuyButtonText();
					courseType = course.type;
					courseTitle = course.title;
					coursePrice = course.price;
				} else {
					courseTitle = null;
					courseBuyButtonText = null;
					coursePrice = 0;
					courseType = 0;
				}
				courseTypeTwo = courseType == 2;
				CharSequence formattedPrice = NumberFormatUtils.formatOneDecimal(coursePrice);
				// Bits from 0x100 upward live only for this pass and record which side of a
				// condition was taken: here 0x8000 for type 2 and 0x4000 otherwise. Later steps
				// test these bits to decide whether to read a fallback value.
				if((dirtyFlags & 0x82L) != 0) {
					if(courseTypeTwo) {
							dirtyFlags |= 0x8000L;
					}
					else {
							dirtyFlags |= 0x4000L;
					}
				}
				// The price text is the one-decimal formatted price with the guitar_coin string
				// appended; a null course gives price 0.
				coursePriceText = formattedPrice + priceText.getResources().getString(R.string.guitar_coin);
			} else {
				courseTitle = null;
				coursePriceText = null;
				courseBuyButtonText = null;
				courseTypeTwo = false;
			}
			// 0xa2 means course, favorite property or full rebind. cover gets ic_collect_true when
			// the course is a favorite and ic_collect otherwise, and a null course counts as not
			// favorite.
			if ((dirtyFlags & 0xa2L) != 0) {
				boolean courseFavorite;
				if (course != null) {
					courseFavorite = course.isFavorite();
				} else {
					courseFavorite = false;
				}
				if((dirtyFlags & 0xa2L) != 0) {
					if(courseFavorite) {
							dirtyFlags |= 0x20000L;
					}
					else {
							dirtyFlags |= 0x10000L;
					}
				}
				favoriteDrawable = AppCompatResources.getDrawable(cover.getContext(),
						courseFavorite ? R.drawable.ic_collect_true : R.drawable.ic_collect);
			} else {
				favoriteDrawable = null;
			}
			if ((dirtyFlags & 0x9eL) != 0) {
				if (course != null) {
					courseBought = course.isBought();
				} else {
					courseBought = false;
				}
				// 0x40000, recorded for a course not bought, later allows reading loading for the
				// buy button layout. 0x4000000 from the next check later allows testing the
				// promotion for the free layout.
				if((dirtyFlags & 0x9aL) != 0) {
					if(courseBought) {
							dirtyFlags |= 0x80000L;
					}
					else {
							dirtyFlags |= 0x40000L;
					}
				}
				if((dirtyFlags & 0x96L) != 0) {
					if(courseBought) {
							dirtyFlags |= 0x8000000L;
					}
					else {
							dirtyFlags |= 0x4000000L;
					}
				}
			} else {
				courseBought = false;
			}
		} else {
			courseTitle = null;
			coursePriceText = null;
			favoriteDrawable = null;
			courseBuyButtonText = null;
			courseTypeTwo = false;
			courseBought = false;
		}
		long promotionRemainTime;
		boolean promotionEnded;
		String promotionTitle;
		CharSequence promotionPriceText;
		String minuteString;
		String hourString;
		String dayString;
		boolean noEndTime;
		if ((dirtyFlags & 0xc4L) != 0) {
			long promotionEndTime;
			if (promotion != null) {
				promotionRemainTime = promotion.getRemainTime();
				promotionEndTime = promotion.endTime;
			} else {
				promotionEndTime = 0;
				promotionRemainTime = 0;
			}
			// Days, hours and minutes all come from the same remaining time. A null promotion
			// gives 0 remaining, which counts as ended, and end time 0, which counts as no end
			// time.
			int remainDays = TimeUtils.getDays(promotionRemainTime);
			int remainHours = TimeUtils.getHours(promotionRemainTime);
			promotionEnded = promotionRemainTime <= 0;
			int remainMinutes = TimeUtils.getMinutes(promotionRemainTime);
			noEndTime = promotionEndTime == 0;
			if((dirtyFlags & 0xc4L) != 0) {
				if(promotionEnded) {
						dirtyFlags |= 0x200000L;
				}
				else {
						dirtyFlags |= 0x100000L;
				}
			}
			if((dirtyFlags & 0xc4L) != 0) {
				if(noEndTime) {
						// Each of 0xa00 and 0x500 packs two branch bits. Only 0x100, set when an
						// end time exists, is read later, to test whether any whole days remain.
						dirtyFlags |= 0xa00L;
				}
				else {
						dirtyFlags |= 0x500L;
				}
			}
			boolean daysBelowTen = remainDays < 10;
			boolean hoursBelowTen = remainHours < 10;
			boolean minutesBelowTen = remainMinutes < 10;
			if((dirtyFlags & 0xc4L) != 0) {
				dirtyFlags |= daysBelowTen ? 0x2000000L : 0x1000000L;
			}
			if((dirtyFlags & 0xc4L) != 0) {
				dirtyFlags |= hoursBelowTen ? 0x2000L : 0x1000L;
			}
			if((dirtyFlags & 0xc4L) != 0) {
				dirtyFlags |= minutesBelowTen ? 0x800000L : 0x400000L;
			}
			// two-digit countdown values
			dayString = (daysBelowTen ? "0" : "") + remainDays;
			// Example: remainHours 7 gives "07" and 12 gives "12".
			hourString = (hoursBelowTen ? "0" : "") + remainHours;
			minuteString = (minutesBelowTen ? "0" : "") + remainMinutes;
			// Title and price depend only on the promotion object and a full rebind (0x84).
			// Countdown ticks recompute the strings above but leave these null and unwritten.
			if ((dirtyFlags & 0x84L) != 0) {
				int promotionPrice;
				if (promotion != null) {
					promotionPrice = promotion.price;
					promotionTitle = promotion.title;
				} else {
					promotionTitle = null;
					promotionPrice = 0;
				}
				promotionPriceText = NumberFormatUtils.formatOneDecimal(promotionPrice);
			} else {
				promotionPriceText = null;
				promotionTitle = null;
			}
		} else {
			dayString = null;
			hourString = null;
			minuteString = null;
			promotionPriceText = null;
			promotionTitle = null;
			noEndTime = false;
			promotionRemainTime = 0;
			promotionEnded = false;
		}
		String remainDaysText;
		// The day count text is built only when 0x100000 marked the promotion as still running.
		if ((dirtyFlags & 0x100000L) != 0) {
			remainDaysText = TimeUtils.getDays(promotionRemainTime) + "\u5929";
		} else {
			remainDaysText = null;
		}
		boolean endTextGone = (dirtyFlags & 0x100L) != 0 ? !TimeUtils.hasDays(promotionRemainTime) : false;
		long promotionFlags = dirtyFlags & 0xc4L;
		boolean endLayoutGone;
		if (promotionFlags != 0) {
			// endLayout is hidden when there is no end time or the promotion has ended; for
			// example, endTime 0 hides it even with time remaining.
			endLayoutGone = noEndTime ? true : promotionEnded;
		} else {
			endLayoutGone = false;
		}
		// On the not-bought path, a missing promotion hides freeLayout; below, a bought course
		// hides it regardless.
		boolean freeLayoutGone = (dirtyFlags & 0x4000000L) != 0 && promotion == null;
		// && binds before ?:, so loading is read only when the not-bought bit is set and loading
		// is non-null; otherwise the value is false.
		boolean buyButtonLayoutGone = (dirtyFlags & 0x40000L) != 0 && loading != null ? loading.get() : false;
		boolean courseBook;
		if ((dirtyFlags & 0x4000L) != 0 && course != null) {
			courseBook = course.book;
		} else {
			courseBook = false;
		}
		String endTextValue;
		if (promotionFlags != 0) {
			// With no end time, endText is forced gone; otherwise it stays gone only when no whole
			// days remain. Its text is a fixed string once the promotion has ended, and the day
			// count text before that.
			if (noEndTime) {
				endTextGone = true;
			}
			endTextValue = promotionEnded ? "\u5df2\u7ed3\u675f" : remainDaysText;
		} else {
			endTextValue = null;
			endTextGone = false;
		}
		long courseFlags = dirtyFlags & 0x82L;
		// Type 2 forces courseBook true; other types keep the course.book value read above. For
		// example, type 2 with book false still yields true, which hides bookLayout, selects
		// addCartButton and activates priceContainer.
		if (courseFlags != 0) {
			if (courseTypeTwo) {
				courseBook = true;
			}
		} else {
			courseBook = false;
		}
		long buyButtonFlags = dirtyFlags & 0x9aL;
		if (buyButtonFlags != 0) {
			// A bought course hides buyButtonLayout; otherwise the loading value decides, so a
			// not-bought course with loading true also hides it.
			if (courseBought) {
				buyButtonLayoutGone = true;
			}
		} else {
			buyButtonLayoutGone = false;
		}
		long freeLayoutFlags = dirtyFlags & 0x96L;
		if (freeLayoutFlags != 0) {
			if (courseBought) {
				freeLayoutGone = true;
			}
		} else {
			freeLayoutGone = false;
		}
		// Each group of views is written only when its mask was hit, so views whose inputs did not
		// change keep their previous values.
		if ((dirtyFlags & 0xa2L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(cover, favoriteDrawable);
		}
		if ((dirtyFlags & 0x81L) != 0) {
			ViewUtils.bindTabIndex(videoContainer, tabIndexValue);
		}
		if (freeLayoutFlags != 0) {
			ViewUtils.setGone(this.freeLayout, freeLayoutGone);
		}
		if (courseFlags != 0) {
			TextViewBindingAdapter.setText(titleText5, courseTitle);
			ViewUtils.setGone(bookLayout, courseBook);
			// The same button text goes to both buyButton and addCartButton.
			TextViewBindingAdapter.setText(this.buyButton, courseBuyButtonText);
			TextViewBindingAdapter.setText(addCartButton, courseBuyButtonText);
			ViewUtils.setSelected(addCartButton, courseBook);
			ViewUtils.setActivated(priceContainer, courseBook);
			TextViewBindingAdapter.setText(priceText, coursePriceText);
		}
		if (buyButtonFlags != 0) {
			ViewUtils.setGone(buyButtonLayout, buyButtonLayoutGone);
		}
		if ((dirtyFlags & 0x84L) != 0) {
			TextViewBindingAdapter.setText(priceTitleText, promotionTitle);
			TextViewBindingAdapter.setText(priceText4, promotionPriceText);
		}
		if (promotionFlags != 0) {
			TextViewBindingAdapter.setText(endText, endTextValue);
			ViewUtils.setGone(endText, endTextGone);
			ViewUtils.setGone(endLayout, endLayoutGone);
			TextViewBindingAdapter.setText(minuteText, minuteString);
			TextViewBindingAdapter.setText(hourText, hourString);
			TextViewBindingAdapter.setText(dayText, dayString);
		}
	}
	// bits 0x1-0x8 track the four variables, 0x10-0x40 their observed properties, 0x80 a full rebind
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
