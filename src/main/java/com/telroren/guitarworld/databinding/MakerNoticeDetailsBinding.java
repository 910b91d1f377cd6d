/*
 * Binds one notice object onto three text views: a publisher line, a publish-time line and the
 * content. setNotice marks bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2, and either one
 * schedules executeBindings, which takes and clears the flags under the lock and writes all three
 * texts. Nothing here observes the notice, so edits to its fields appear only after setNotice or
 * invalidateAll is called again.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerNotice;

public class MakerNoticeDetailsBinding extends PuMakerNoticeDetailsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The title view carries no binding tag, so mapBindings finds it by id and puts it in slot
		// 4 of the five-slot array handed to the superclass.
		sViewsWithIds.put(R.id.maker_notice_details_title, 4);
	}

	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final TextView mboundView3;
	/**
	 * Starts with every bit set so a binding is pending before the constructor's invalidateAll
	 * replaces the value with 2.
	 */
	private long mDirtyFlags = -1L;

	public MakerNoticeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@SuppressWarnings("unchecked")
	private MakerNoticeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
		// The 0 tells the base class that this layout registers no observable fields, which
		// matches the empty switch in onFieldChange.
		super(bindingComponent, root, 0
			, (TextView) _bindings[4]
		);
		this.mboundView0 = (LinearLayout) _bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) _bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) _bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) _bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing drops a pending 0x1, which does no harm because 0x2
			// alone passes the 0x3 test in executeBindings.
			mDirtyFlags = 2L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.makerNotice == variableId) {
			setNotice((PuMakerNotice) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setNotice(@Nullable PuMakerNotice Notice) {
		this.mNotice = Notice;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.makerNotice);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reading and zeroing under the lock means a setter that runs during this pass sets a
		// fresh bit and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PuMakerNotice notice = mNotice;
		String noticeUser = null;
		String noticeContent = null;
		String noticeTime = null;
		String publisherText = null;
		String publishTimeText = null;

		if ((dirtyFlags & 0x3L) != 0) {
			if (notice != null) {
				noticeContent = notice.content;
				noticeUser = notice.user;
				noticeTime = notice.time;
			}
			// With a null notice the concatenation yields each prefix followed by the text "null",
			// while the content view gets null.
			publisherText = "发布人：" + noticeUser;
			publishTimeText = "发布时间：" + noticeTime;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, publisherText);
			TextViewBindingAdapter.setText(this.mboundView2, publishTimeText);
			TextViewBindingAdapter.setText(this.mboundView3, noticeContent);
		}
	}
}
