/*
 * Keeps a screen of video playback controls and a product's cover, price, seller and action text
 * in step with two bound variables, a ViewSecondVideoControl and a SecondProduct. Setters and the
 * onXxxChanged handlers, which onFieldChange reaches from observable callbacks, OR bits into
 * dirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * the mask, re-reads only the values whose bits are set, re-registers the observables it reads,
 * and writes the results into the views. The constructor maps 27 views and ends with
 * invalidateAll, so the first pass refreshes every view.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.ViewSecondVideoControl;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.SecondProduct;
import com.telroren.models.SecondPurchaseInfo;
import com.telroren.models.SocialRelationship;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;

public class SecondProductDetailBinding extends ViewSecondVideoControlLayoutBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Both stay null, so mapBindings gets no included layouts and no id-only views to resolve.
		sIncludes = null;
		sViewsWithIds = null;
	}

	// each bit marks an observable or variable whose bindings must be refreshed
	private long dirtyFlags = -1;
	/**
	 * Views held by this class itself, taken from the mapped array in the private constructor; the
	 * other views used below, such as titleText or nextButton, are inherited.
	 */
	@NonNull
	private final FrameLayout rootLayout;

	@NonNull
	private final ImageView coverImage;

	@NonNull
	private final CircleImageView avatarImage;

	@NonNull
	private final LinearLayout barLayout;

	@NonNull
	private final TextView barSubtitleText;

	@NonNull
	private final TextView barTitleText;

	@NonNull
	private final TextView priceText;

	@NonNull
	private final TextView recommendText;

	@NonNull
	private final LinearLayout infoLayout;

	@NonNull
	private final LinearLayout statusLayout;

	@NonNull
	private final TextView statusText;

	@NonNull
	private final ProgressBar loadingProgress;

	@NonNull
	private final TextView footMarkText;

	@NonNull
	private final SeekBar seekBar;

	@NonNull
	private final LinearLayout controlLayout;

	/**
	 * Only stores the control and marks bit 0x10000, which every video-control mask in
	 * executeBindings contains, so every value read from the control is re-read on the next pass.
	 * The control itself is not registered; only its observable fields are, slot by slot, during
	 * executeBindings.
	 */
	@Override
	public void setVideoControl(@Nullable ViewSecondVideoControl videoControl) {
		this.videoControl = videoControl;
		synchronized (this) {
			dirtyFlags |= 0x10000L;
		}
		notifyPropertyChanged(BR.controlView);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		// Assigns rather than ORs: 0x100000 is part of every mask executeBindings tests, so this
		// one bit re-runs every binding. Any bits already pending are covered by it.
		synchronized (this) {
			dirtyFlags = 0x100000L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setProduct(@Nullable SecondProduct product) {
		updateRegistration(3, product);
		this.product = product;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.product);
		super.requestRebind();
	}

	/**
	 * Each handler of this shape turns a whole-object change in registration slot n into bit 1<<n;
	 * here slot 0 sets 0x1, and executeBindings re-reads the field it registered in slot 0 when
	 * that bit is set. Returning true asks for a rebind; any other property id is ignored.
	 */
	private boolean onTitleChanged(ObservableField<String> videoControlTitle, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * A whole-object change sets 0x2, which reaches only the recommend text through mask 0x12000a.
	 * A change to the recommend property alone sets 0x20000, which that same mask also contains,
	 * so both paths end in the same single text update.
	 */
	private boolean onPurchaseInfoChanged(SecondPurchaseInfo productPurchaseInfo, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == BR.recommend) {
			synchronized (this) {
				dirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}

	private boolean onCoverLoadingChanged(ObservableBoolean videoControlCoverLoading, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * A collect change sets 0x40000, which only the collect-drawable mask 0x140008 contains, so it
	 * swaps that drawable without touching price, cover or seller views.
	 */
	private boolean onProductChanged(SecondProduct product, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == BR.collect) {
			synchronized (this) {
				dirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}

	private boolean onLikedChanged(ObservableBoolean videoControlLiked, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onCollectingChanged(ObservableBoolean videoControlCollecting, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onFollowingChanged(ObservableBoolean videoControlFollowing, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * A followed change sets 0x80000, which lies in mask 0x180088 and so refreshes the follow
	 * drawable and visibility. Avatar and username need bit 0x8 or 0x100000 and are not re-read on
	 * this path.
	 */
	private boolean onRelationshipChanged(SocialRelationship relationship, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		} else if (fieldId == BR.followed) {
			synchronized (this) {
				dirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}

	private boolean onMuteChanged(ObservableBoolean videoControlMute, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	private boolean onSubtitleChanged(ObservableField<String> videoControlSubtitle, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	private boolean onSecondaryProgressChanged(ObservableInt videoControlSecondaryProgress, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	private boolean onFavoriteChanged(ObservableBoolean videoControlFavorite, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}

	private boolean onTimeTextChanged(ObservableField<String> videoControlTimeText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	private boolean onScreenChanged(ObservableBoolean videoControlScreen, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	private boolean onProgressChanged(ObservableInt videoControlProgress, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}

	private boolean onRootVisibleChanged(ObservableBoolean videoControlRootVisible, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot numbers match the updateRegistration calls in executeBindings and setProduct, and each
	 * cast follows the type registered there, so a slot must keep receiving the same type. Unknown
	 * slots return false and cause no rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onTitleChanged((ObservableField<String>) object, fieldId);
			case 1:
				return onPurchaseInfoChanged((SecondPurchaseInfo) object, fieldId);
			case 2:
				return onCoverLoadingChanged((ObservableBoolean) object, fieldId);
			case 3:
				return onProductChanged((SecondProduct) object, fieldId);
			case 4:
				return onLikedChanged((ObservableBoolean) object, fieldId);
			case 5:
				return onCollectingChanged((ObservableBoolean) object, fieldId);
			case 6:
				return onFollowingChanged((ObservableBoolean) object, fieldId);
			case 7:
				return onRelationshipChanged((SocialRelationship) object, fieldId);
			case 8:
				return onMuteChanged((ObservableBoolean) object, fieldId);
			case 9:
				return onSubtitleChanged((ObservableField<String>) object, fieldId);
			case 10:
				return onSecondaryProgressChanged((ObservableInt) object, fieldId);
			case 11:
				return onFavoriteChanged((ObservableBoolean) object, fieldId);
			case 12:
				return onTimeTextChanged((ObservableField<String>) object, fieldId);
			case 13:
				return onScreenChanged((ObservableBoolean) object, fieldId);
			case 14:
				return onProgressChanged((ObservableInt) object, fieldId);
			case 15:
				return onRootVisibleChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	/**
	 * Works in two halves, video-control values first and product values second, then derives the
	 * follow visibility and action text and finally writes only the views whose masks match. Every
	 * value starts as null, false or 0 when its bits are clear or its source is null.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Taking a copy and zeroing the field under the lock means changes that arrive while views
		// are being written set fresh bits and schedule another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ViewSecondVideoControl videoControl = this.videoControl;
		SecondProduct product = this.product;
		IdClickAction listener;
		Drawable muteDrawable;
		Drawable barMuteDrawable;
		boolean controlsVisible;
		Drawable playDrawable;
		boolean loading;
		boolean coverLoading;
		boolean favorite;
		String status;
		boolean screenVertical;
		String title;
		String subtitle;
		boolean rootVisible;
		int progress;
		int secondaryProgress;
		// 0x11ff75 is the union of the video-control masks below; when none of those bits is set,
		// the whole block is skipped and its values keep their defaults.
		if ((dirtyFlags & 0x11ff75L) != 0) {
			// Each mask pairs one slot bit with 0x10000 and 0x100000, so a field is re-read when
			// it changes, when the control is replaced, or on a full rebind. Example: dirty = 0x1
			// gives 0x1 & 0x110001 = 0x1, so only the title is read.
			if ((dirtyFlags & 0x110001L) != 0) {
				ObservableField<String> titleField = videoControl != null ? videoControl.title : null;
				updateRegistration(0, titleField);
				title = titleField != null ? titleField.get() : null;
			} else {
				title = null;
			}
			if ((dirtyFlags & 0x110004L) != 0) {
				ObservableBoolean loadingField = videoControl != null ? videoControl.loading : null;
				updateRegistration(2, loadingField);
				loading = loadingField != null && loadingField.get();
			} else {
				loading = false;
			}
			if ((dirtyFlags & 0x110010L) != 0) {
				ObservableBoolean controlsVisibleField = videoControl != null ? videoControl.controlsVisible : null;
				updateRegistration(4, controlsVisibleField);
				controlsVisible = controlsVisibleField != null && controlsVisibleField.get();
			} else {
				controlsVisible = false;
			}
			if ((dirtyFlags & 0x110020L) != 0) {
				ObservableBoolean coverLoadingField = videoControl != null ? videoControl.coverLoading : null;
				updateRegistration(5, coverLoadingField);
				coverLoading = coverLoadingField != null && coverLoadingField.get();
			} else {
				coverLoading = false;
			}
			if ((dirtyFlags & 0x110040L) != 0) {
				ObservableBoolean favoriteField = videoControl != null ? videoControl.favorite : null;
				updateRegistration(6, favoriteField);
				favorite = favoriteField != null && favoriteField.get();
			} else {
				favorite = false;
			}
			// One mute value drives two drawables, one built from the fullscreenButton context and
			// one from the playButton context; both are written together under the same mask at
			// the end.
			long muteFlags = dirtyFlags & 0x110100L;
			if (muteFlags != 0) {
				ObservableBoolean muteField = videoControl != null ? videoControl.mute : null;
				updateRegistration(8, muteField);
				boolean mute = muteField != null && muteField.get();
				if (muteFlags != 0) {
					// These high bits go into the local copy only and record which branch was
					// taken for later masks; the instance field was already cleared.
					dirtyFlags |= mute ? 279172874240L : 139586437120L;
				}
				Context context = fullscreenButton.getContext();
				if (mute) {
					muteDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_mute_open);
				} else {
					muteDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_mute_close);
				}
				barMuteDrawable = mute ? AppCompatResources.getDrawable(playButton.getContext(), R.drawable.ic_mute_open)
						: AppCompatResources.getDrawable(playButton.getContext(), R.drawable.ic_mute_close);
			} else {
				barMuteDrawable = null;
				muteDrawable = null;
			}
			if ((dirtyFlags & 0x110200L) != 0) {
				ObservableField<String> statusField = videoControl != null ? videoControl.status : null;
				updateRegistration(9, statusField);
				status = statusField != null ? statusField.get() : null;
			} else {
				status = null;
			}
			// The listener is a plain field, not an observable, so it is re-read only when the
			// control is replaced or on a full rebind.
			if ((dirtyFlags & 0x110000L) != 0 && videoControl != null) {
				listener = videoControl.listener;
			} else {
				listener = null;
			}
			if ((dirtyFlags & 0x110400L) != 0) {
				ObservableInt secondaryProgressField = videoControl != null ? videoControl.secondaryProgress : null;
				updateRegistration(10, secondaryProgressField);
				secondaryProgress = secondaryProgressField != null ? secondaryProgressField.get() : 0;
			} else {
				secondaryProgress = 0;
			}
			long playingFlags = dirtyFlags & 0x110800L;
			// Slot 11 holds the playing field; true picks the stop icon and false the play icon
			// for volumeButton.
			if (playingFlags != 0) {
				ObservableBoolean playingField = videoControl != null ? videoControl.playing : null;
				updateRegistration(11, playingField);
				boolean playing = playingField != null && playingField.get();
				if (playingFlags != 0) {
					dirtyFlags |= playing ? 16777216L : 8388608L;
				}
				Context context;
				int drawableId;
				if (playing) {
					context = volumeButton.getContext();
					drawableId = R.drawable.ic_video_stop;
				} else {
					context = volumeButton.getContext();
					drawableId = R.drawable.ic_video_play;
				}
				playDrawable = AppCompatResources.getDrawable(context, drawableId);
			} else {
				playDrawable = null;
			}
			if ((dirtyFlags & 0x111000L) != 0) {
				ObservableField<String> subtitleField = videoControl != null ? videoControl.subtitle : null;
				updateRegistration(12, subtitleField);
				subtitle = subtitleField != null ? subtitleField.get() : null;
			} else {
				subtitle = null;
			}
			if ((dirtyFlags & 0x112000L) != 0) {
				ObservableBoolean screenVerticalField = videoControl != null ? videoControl.screenVertical : null;
				updateRegistration(13, screenVerticalField);
				screenVertical = screenVerticalField != null && screenVerticalField.get();
			} else {
				screenVertical = false;
			}
			if ((dirtyFlags & 0x114000L) != 0) {
				ObservableInt progressField = videoControl != null ? videoControl.progress : null;
				updateRegistration(14, progressField);
				progress = progressField != null ? progressField.get() : 0;
			} else {
				progress = 0;
			}
			if ((dirtyFlags & 0x118000L) != 0) {
				ObservableBoolean rootVisibleField = videoControl != null ? videoControl.rootVisible : null;
				updateRegistration(15, rootVisibleField);
				rootVisible = rootVisibleField != null && rootVisibleField.get();
			} else {
				rootVisible = false;
			}
		} else {
			rootVisible = false;
			playDrawable = null;
			screenVertical = false;
			listener = null;
			status = null;
			subtitle = null;
			title = null;
			coverLoading = false;
			controlsVisible = false;
			favorite = false;
			muteDrawable = null;
			barMuteDrawable = null;
			secondaryProgress = 0;
			progress = 0;
			loading = false;
		}
		int productNotNull;
		String avatar;
		boolean followed;
		String cover;
		Drawable followDrawable;
		int relationshipNull;
		String recommend;
		Drawable collectDrawable;
		String username;
		String footMark;
		CharSequence priceString;
		// 0x1e008a covers the product slots 1, 3 and 7, the three single-property bits and the
		// full-rebind bit; when none is set, all product values stay at their defaults.
		if ((dirtyFlags & 0x1e008aL) != 0) {
			if ((dirtyFlags & 0x12000aL) != 0) {
				SecondPurchaseInfo purchaseInfo = product != null ? product.purchaseInfo : null;
				updateRegistration(1, purchaseInfo);
				recommend = purchaseInfo != null ? purchaseInfo.getRecommend() : null;
			} else {
				recommend = null;
			}
			// The seller's relationship is registered in slot 7 even when the seller or the
			// product is null, so a new relationship object is watched as soon as a pass reaches
			// it.
			long sellerFlags = dirtyFlags & 0x180088L;
			if (sellerFlags != 0) {
				CommentMemberModel seller = product != null ? product.seller : null;
				SocialRelationship relationship = seller != null ? seller.relationship : null;
				updateRegistration(7, relationship);
				// Kept as 1 for a missing relationship so the follow button can later be hidden
				// without one.
				relationshipNull = relationship == null ? 1 : 0;
				if (sellerFlags != 0) {
					dirtyFlags |= relationshipNull != 0 ? 4194304L : 2097152L;
				}
				if (relationship != null) {
					followed = relationship.getFollowed();
				} else {
					followed = false;
				}
				if ((dirtyFlags & 0x180088L) != 0) {
					dirtyFlags |= followed ? 68719476736L : 34359738368L;
				}
				Context context;
				int drawableId;
				if (followed) {
					context = replayButton.getContext();
					drawableId = R.drawable.ic_relation_followed;
				} else {
					context = replayButton.getContext();
					drawableId = R.drawable.ic_relation_follow;
				}
				followDrawable = AppCompatResources.getDrawable(context, drawableId);
				// Avatar and username come from the seller only on product or full-rebind bits,
				// the same mask 0x100008 that later writes them.
				if ((dirtyFlags & 0x100008L) != 0 && seller != null) {
					avatar = seller.getAvatar();
					username = seller.getUsername();
				} else {
					username = null;
					avatar = null;
				}
			} else {
				username = null;
				followed = false;
				followDrawable = null;
				avatar = null;
				relationshipNull = 0;
			}
			// Cover, price and foot mark all read null when the product is null, which clears
			// those views on the write at the end.
			long productFlags = dirtyFlags & 0x100008L;
			if (productFlags != 0) {
				if (product != null) {
					cover = product.cover;
					priceString = product.getPriceString();
					footMark = product.getFootMark();
				} else {
					cover = null;
					priceString = null;
					footMark = null;
				}
				productNotNull = product != null ? 1 : 0;
				if (productFlags != 0) {
					// Bit 0x400000000 is set only for a non-null product, and the sold check below
					// reads productStatus only when that bit is present.
					dirtyFlags |= productNotNull != 0 ? 17179869184L : 8589934592L;
				}
			} else {
				cover = null;
				priceString = null;
				footMark = null;
				productNotNull = 0;
			}
			// isCollect is read only when a product exists; a null product counts as not collected
			// and shows the white icon.
			long collectFlags = dirtyFlags & 0x140008L;
			if (collectFlags != 0) {
				boolean collect = product != null && product.isCollect();
				if (collectFlags != 0) {
					dirtyFlags |= collect ? 268435456L : 134217728L;
				}
				Context context;
				int drawableId;
				if (collect) {
					context = nextButton.getContext();
					drawableId = R.drawable.ic_collect_true;
				} else {
					context = nextButton.getContext();
					drawableId = R.drawable.ic_collect_white;
				}
				collectDrawable = AppCompatResources.getDrawable(context, drawableId);
			} else {
				collectDrawable = null;
			}
		} else {
			priceString = null;
			followDrawable = null;
			cover = null;
			footMark = null;
			username = null;
			followed = false;
			collectDrawable = null;
			recommend = null;
			relationshipNull = 0;
			avatar = null;
			productNotNull = 0;
		}
		// the follow button is hidden without a relationship or once followed
		boolean followHidden;
		if ((dirtyFlags & 0x180088L) != 0) {
			followHidden = relationshipNull != 0 ? true : followed;
		} else {
			followHidden = false;
		}
		int sold;
		// Example: a non-null product with productStatus 2 gives sold = 1; any other status gives
		// 0. With a null product the bit above was not set, so sold stays 0.
		if ((dirtyFlags & 0x400000000L) != 0) {
			int productStatus = product != null ? product.productStatus : 0;
			sold = productStatus == 2 ? 1 : 0;
		} else {
			sold = 0;
		}
		long soldFlags = dirtyFlags & 0x100008L;
		if (soldFlags != 0) {
			// Forces sold to 0 without a product, then records the outcome: sold sets 0x40000000,
			// unsold sets 0x20000000.
			if (productNotNull == 0) {
				sold = 0;
			}
			if (soldFlags != 0) {
				dirtyFlags |= sold != 0 ? 1073741824L : 536870912L;
			}
		} else {
			sold = 0;
		}
		// Only an unsold product sets 0x20000000, so notSelfSell is consulted only for unsold
		// products; a null product reads as false and gets the second literal.
		long selfSellFlags = dirtyFlags & 0x20000000L;
		String actionText;
		if (selfSellFlags != 0) {
			boolean notSelfSell = product != null && product.notSelfSell();
			if (selfSellFlags != 0) {
				dirtyFlags |= notSelfSell ? 67108864L : 33554432L;
			}
			actionText = notSelfSell ? "\u54a8\u8be2\u8d2d\u4e70" : "\u7ba1\u7406\u5b9d\u8d1d";
		} else {
			actionText = null;
		}
		long productTextFlags = dirtyFlags & 0x100008L;
		if (productTextFlags != 0) {
			// A sold product replaces the action text with the sold literal; the two choices above
			// are never evaluated for it.
			if (sold != 0) {
				actionText = "\u5df2\u552e";
			}
		} else {
			actionText = null;
		}
		// The video control's single click listener is attached to every one of these views, so
		// they are told apart by the listener itself.
		if ((dirtyFlags & 0x110000L) != 0) {
			ViewBindingAdapters.setClickListener(titleText, listener);
			ViewBindingAdapters.setClickListener(backButton, listener);
			ViewBindingAdapters.setClickListener(shareButton, listener);
			ViewBindingAdapters.setClickListener(playButton, listener);
			ViewBindingAdapters.setClickListener(fullscreenButton, listener);
			ViewBindingAdapters.setClickListener(volumeButton, listener);
			ViewBindingAdapters.setClickListener(replayButton, listener);
			ViewBindingAdapters.setClickListener(speedText, listener);
			ViewBindingAdapters.setClickListener(nextButton, listener);
			ViewBindingAdapters.setClickListener(prevButton, listener);
			ViewBindingAdapters.setClickListener(timeText, listener);
			ViewBindingAdapters.setClickListener(coverImage, listener);
		}
		// The same controlsVisible value drives all four views; infoLayout goes through setGone
		// while the others go through setVisible.
		if ((dirtyFlags & 0x110010L) != 0) {
			ViewUtils.setVisible(backButton, controlsVisible);
			ViewUtils.setVisible(shareButton, controlsVisible);
			ViewUtils.setGone(infoLayout, controlsVisible);
			ViewUtils.setVisible(controlLayout, controlsVisible);
		}
		if ((dirtyFlags & 0x110100L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(playButton, barMuteDrawable);
			ImageViewBindingAdapter.setImageDrawable(fullscreenButton, muteDrawable);
		}
		if ((dirtyFlags & 0x110800L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(volumeButton, playDrawable);
		}
		if ((dirtyFlags & 0x110040L) != 0) {
			ViewUtils.setVisible(volumeButton, favorite);
		}
		// followHidden and followDrawable share mask 0x180088, so the icon and its visibility
		// always change together.
		if ((dirtyFlags & 0x180088L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(replayButton, followDrawable);
			ViewUtils.setGone(replayButton, followHidden);
		}
		if ((dirtyFlags & 0x110020L) != 0) {
			ViewUtils.setVisible(coverImage, coverLoading);
		}
		// Uses the same 0x100008 mask under which cover, price, foot mark, action text, avatar and
		// username were computed, so none of these is written with a stale default.
		if (productTextFlags != 0) {
			ViewUtils.loadImage(coverImage, cover, null);
			TextViewBindingAdapter.setText(priceText, priceString);
			TextViewBindingAdapter.setText(footMarkText, footMark);
			TextViewBindingAdapter.setText(speedText, actionText);
			TextViewBindingAdapter.setText(timeText, username);
			ViewUtils.loadImage(avatarImage, avatar, null);
		}
		if ((dirtyFlags & 0x118000L) != 0) {
			ViewUtils.setVisible(barLayout, rootVisible);
		}
		if ((dirtyFlags & 0x111000L) != 0) {
			TextViewBindingAdapter.setText(barSubtitleText, subtitle);
		}
		if ((dirtyFlags & 0x110001L) != 0) {
			TextViewBindingAdapter.setText(barTitleText, title);
		}
		if ((dirtyFlags & 0x12000aL) != 0) {
			TextViewBindingAdapter.setText(recommendText, recommend);
		}
		if ((dirtyFlags & 0x112000L) != 0) {
			ViewUtils.setVisible(statusLayout, screenVertical);
		}
		if ((dirtyFlags & 0x110200L) != 0) {
			TextViewBindingAdapter.setText(statusText, status);
		}
		if ((dirtyFlags & 0x110004L) != 0) {
			ViewUtils.setVisible(loadingProgress, loading);
		}
		if ((dirtyFlags & 0x114000L) != 0) {
			// The same progress value is written to both the seekBar and the inherited progressBar
			// so they stay aligned.
			SeekBarBindingAdapter.setProgress(seekBar, progress);
			SeekBarBindingAdapter.setProgress(progressBar, progress);
		}
		if ((dirtyFlags & 0x110400L) != 0) {
			// Secondary progress is set directly on both bars rather than through an adapter.
			seekBar.setSecondaryProgress(secondaryProgress);
			progressBar.setSecondaryProgress(secondaryProgress);
		}
		if ((dirtyFlags & 0x140008L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(nextButton, collectDrawable);
		}
	}

	/**
	 * Maps the 27 bound views under the root into an array indexed by their binding position and
	 * passes it on.
	 */
	public SecondProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}

	private SecondProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 16 matches the registration slots 0 to 15 that onFieldChange handles; the listed array
		// entries fill the inherited view fields.
		super(bindingComponent, root, 16
				, (TextView) bindings[25]
				, (AppCompatImageView) bindings[20]
				, (AppCompatImageView) bindings[21]
				, (ImageView) bindings[14]
				, (ImageView) bindings[7]
				, (AppCompatImageView) bindings[22]
				, (ImageView) bindings[5]
				, (BorderTextView) bindings[19]
				, (ImageView) bindings[18]
				, (ImageView) bindings[17]
				, (TextView) bindings[4]
				, (CircleImageView) bindings[3]
				, (SeekBar) bindings[12]
		);
		// Clears the tags mapBindings used to find each bound view, leaving the tags free for
		// other use.
		this.titleText.setTag(null);
		this.backButton.setTag(null);
		this.shareButton.setTag(null);
		this.playButton.setTag(null);
		this.fullscreenButton.setTag(null);
		this.volumeButton.setTag(null);
		this.replayButton.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.coverImage = (ImageView) bindings[1];
		this.avatarImage = (CircleImageView) bindings[3];
		this.coverImage.setTag(null);
		this.barLayout = (LinearLayout) bindings[10];
		this.barLayout.setTag(null);
		this.barSubtitleText = (TextView) bindings[11];
		this.barSubtitleText.setTag(null);
		this.barTitleText = (TextView) bindings[13];
		this.barTitleText.setTag(null);
		this.priceText = (TextView) bindings[15];
		this.priceText.setTag(null);
		this.recommendText = (TextView) bindings[16];
		this.recommendText.setTag(null);
		this.infoLayout = (LinearLayout) bindings[2];
		this.infoLayout.setTag(null);
		this.statusLayout = (LinearLayout) bindings[23];
		this.statusLayout.setTag(null);
		this.statusText = (TextView) bindings[24];
		this.statusText.setTag(null);
		this.loadingProgress = (ProgressBar) bindings[26];
		this.loadingProgress.setTag(null);
		this.footMarkText = (TextView) bindings[6];
		this.footMarkText.setTag(null);
		this.seekBar = (SeekBar) bindings[8];
		this.seekBar.setTag(null);
		this.controlLayout = (LinearLayout) bindings[9];
		this.controlLayout.setTag(null);
		this.speedText.setTag(null);
		this.nextButton.setTag(null);
		this.prevButton.setTag(null);
		this.timeText.setTag(null);
		this.coverImage.setTag(null);
		this.progressBar.setTag(null);
		// invalidateAll comes last so the first binding pass runs only after every view field is
		// assigned.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object object) {
		boolean variable = true;
        if (BR.controlView == variableId) {
			setVideoControl((com.telroren.guitarworld.second.widgets.ViewSecondVideoControl) object);
		}
		else if (BR.product == variableId) {
			setProduct((com.telroren.models.SecondProduct) object);
		}
		else {
			variable = false;
		}
        return variable;
    }
 }
