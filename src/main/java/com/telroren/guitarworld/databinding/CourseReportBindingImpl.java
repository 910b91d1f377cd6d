/*
 * Binds a course report layout to three variables. A course model fills the title, the
 * lesson-count text and the cover image. A LiveData string holds the comment text both ways, and
 * an ObservableInt count works together with that text to enable a text view. Setters and change
 * callbacks set bits in mDirtyFlags: 0x1 course, 0x2 keyword, 0x4 count, 0x8 full invalidation.
 * executeBindings takes and clears those bits, then updates only the views whose masks meet them,
 * while typing in the comment input flows back through textChangedListener into the LiveData.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseReportBindingImpl extends GuitarCourseReportBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// Only the image list has an id without an expression; the other views get slots from the
		// layout itself. That gives seven slots (0–6) for mapBindings.
		sViewsWithIds.put(R.id.course_report_images, 6);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final android.widget.TextView courseTitleView;
	@NonNull
	private final android.widget.TextView videoCountView;
	@NonNull
	private final BorderEditText commentInput;
	// Inverse Binding Event Handlers

	private InverseBindingListener textChangedListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of keyword
			//         is keyword.setValue(text)
			String text = TextViewBindingAdapter.getTextString(commentInput);
			MutableLiveData<String> keyword = CourseReportBindingImpl.this.mKeyword;

			if (keyword != null) {
				keyword.setValue(text);
			}
		}
	};
	/**
	 * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x8.
	 */
	private long mDirtyFlags = -1L;

	public CourseReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private CourseReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 3 matches the observed slots: 0 course, 1 keyword and 2 count,
		// used by the setters' registrations and by onFieldChange. textView and avatarImage are
		// superclass fields filled here from bindings[5] and bindings[1].
		super(bindingComponent, root, 3, ((android.widget.TextView) bindings[5]),
				((androidx.recyclerview.widget.RecyclerView) bindings[6]), ((RoundedImageView) bindings[1]));

		this.textView.setTag(null);
		rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		courseTitleView = (android.widget.TextView) bindings[2];
		this.courseTitleView.setTag(null);
		videoCountView = (android.widget.TextView) bindings[3];
		this.videoCountView.setTag(null);
		commentInput = (BorderEditText) bindings[4];
		this.commentInput.setTag(null);
		this.avatarImage.setTag(null);

		this.setRootTag(root);

		invalidateAll();
	}

	/**
	 * Reacts only to whole-object notifications (BR._all). A change reported for a single property
	 * returns false and schedules nothing.
	 */
	private boolean onCourseChanged(com.telroren.models.CourseModel Course, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onVideoNumChanged(androidx.databinding.ObservableInt mData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x2 feeds both the input text (mask 0xa) and the enabled state (mask 0xe).
	 */
	private boolean onCommentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> IsMy, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Taking and clearing the bits inside the lock means a change that arrives during this
		// pass sets fresh bits for the next pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String courseTitle = null;
		java.lang.String coverUrl = null;
		com.telroren.models.CourseModel course = mCourse;
		java.lang.String stringValueOfCourseVideoNum = null;
		java.lang.String courseFindTitle = null;
		java.lang.String stringParentheses = null;
		int courseVideoNum = 0;
		java.lang.String commentKeyword = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> keyword = mKeyword;
		int countGet = 0;
		androidx.databinding.ObservableInt count = mCount;
		boolean countGetInt0 = false;
		boolean commentKeywordIsEmpty = false;
		boolean enableKeyword = false;

		// 0x9 is the course bit or the full bit. With a null course, the title and cover stay null
		// and the count falls back to 0, so the text becomes 共0讲; a videoNum of 12 gives 共12讲.
		if ((dirtyFlags & 0x9L) != 0) {

				if (course != null) {
					// read course.title
					courseTitle = course.title;
					// read course.cover
					coverUrl = course.cover;
					// read course.videoNum
					courseVideoNum = course.videoNum;
				}

				// read course.videoNum + ("")
				stringValueOfCourseVideoNum = String.valueOf(courseVideoNum);
				// read ("共") + (course.videoNum + (""))
				courseFindTitle = ("共") + (stringValueOfCourseVideoNum);
				// read ("共") + (course.videoNum + ("")) + ("讲")
				stringParentheses = (courseFindTitle) + ("讲");
		}

		// 0xe covers keyword, count and full, because the enabled state depends on both the text
		// and the count.
		if ((dirtyFlags & 0xeL) != 0) {

				// read keyword.getValue()
				commentKeyword = (keyword != null) ? keyword.getValue() : null;

				// read !TextUtils.isEmpty(keyword.getValue())
				commentKeywordIsEmpty = !android.text.TextUtils.isEmpty(commentKeyword);
				if((dirtyFlags & 0xeL) != 0) {
					if(commentKeywordIsEmpty) {
							dirtyFlags |= 0x20L;
					}
					else {
							dirtyFlags |= 0x10L;
					}
				}

					// read !TextUtils.isEmpty(keyword.getValue())
					if (commentKeywordIsEmpty) {
						// read count.get()
						countGet = (count != null) ? count.get() : 0;

						// read (count.get()) > (0)
						countGetInt0 = (countGet) > (0);

						enableKeyword = countGetInt0;
					}
					else {
						enableKeyword = false;
					}
		}
		// batch finished
		if ((dirtyFlags & 0xeL) != 0) {
			this.textView.setEnabled(enableKeyword);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			TextViewBindingAdapter.setText(this.courseTitleView, courseTitle);
			TextViewBindingAdapter.setText(this.videoCountView, stringParentheses);

			ViewUtils.loadImage(this.avatarImage, coverUrl, null);
		}
		// Only a keyword or full change rewrites the input, so a change to the course or the count
		// leaves typed text in place.
		if ((dirtyFlags & 0xaL) != 0) {
			TextViewBindingAdapter.setText(this.commentInput, commentKeyword);
		}
		// Bit 0x8 is set only by invalidateAll, so the watcher is attached on full rebinds such as
		// the first pass after construction.
		if ((dirtyFlags & 0x8L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.commentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangedListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot each setter registered with. Returning true tells the framework
		// a rebind is needed.
		switch (localFieldId) {
			case 0:
				return onCourseChanged((com.telroren.models.CourseModel) object, fieldId);
			case 1:
				return onCommentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 2:
				return onVideoNumChanged((androidx.databinding.ObservableInt) object, fieldId);
		}
		return false;
	}

	@Override
	public void setCourse(@Nullable com.telroren.models.CourseModel Course) {
		// Moves the observer from the previous course to the new one before the field is replaced.
		updateRegistration(0, Course);
		this.mCourse = Course;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.course);
		super.requestRebind();
	}

	@Override
	public void setCount(@Nullable androidx.databinding.ObservableInt count) {
		updateRegistration(2, count);
		this.mCount = count;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		// Notifies under BR.imageCount, the same id that setVariable maps to setCount.
		notifyPropertyChanged(BR.imageCount);
		super.requestRebind();
	}

	@Override
	public void setKeyword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> keyword) {
		// A LiveData is observed through the binding's lifecycle owner, so its later value changes
		// reach this binding only while a lifecycle owner is set.
		updateLiveDataRegistration(1, keyword);
		this.mKeyword = keyword;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.reportContent);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Each known id goes to its setter, and an unknown id returns false. A value of the wrong
		// type fails the cast with ClassCastException.
		if (BR.course == variableId) {
			setCourse((com.telroren.models.CourseModel) variable);
		}
		else if (BR.reportContent == variableId) {
			setKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
		}
		else if (BR.imageCount == variableId) {
			setCount((androidx.databinding.ObservableInt) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
