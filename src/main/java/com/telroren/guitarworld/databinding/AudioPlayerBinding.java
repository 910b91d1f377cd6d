/*
 * Binds a music-player dialog layout to two inputs: a MusicPlayerDialog, whose five
 * ObservableBoolean fields drive four control icons and the clickability of the bottom text, and a
 * GuitarChordItem, whose name, category, edition info and creator fill the info area. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, re-reads only the inputs whose bits are set, and writes the results to
 * the views. Each observable sits in a fixed local slot, 0 for the item and 1 to 5 for the widget
 * booleans, and onFieldChange maps those slots back to dirty bits.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.MusicPlayerDialog;
import com.telroren.models.GuitarChordItem;

public class AudioPlayerBinding extends DialogGuitarMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in this map carry no bound expression and are looked up by id into slots 10 to 14 of
     * the binding array. Slots 0 to 9 are the views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_seek_bar, 10);
        sViewsWithIds.put(R.id.audio_position, 11);
        sViewsWithIds.put(R.id.audio_duration, 12);
        sViewsWithIds.put(R.id.audio_info_container, 13);
        sViewsWithIds.put(R.id.audio_creator_layout, 14);
    }

    /**
     * Bit layout: 0x1 item, 0x2 nextEnabled, 0x4 loopEnabled, 0x8 prevEnabled, 0x10 isPlaying,
     * 0x20 detailEnabled, 0x40 widget variable, 0x80 full invalidate. It starts with every bit set
     * until the constructor's invalidateAll narrows it to 0x80. Every read and write is made under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * These views have no public field but still receive values: slot 2 gets the category
     * drawable, 3 the edition info, 8 the creator avatar and 9 the creator name.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CircleImageView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public AudioPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has 15 slots, 0 to 14, which matches the highest index used in
        // sViewsWithIds and in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AudioPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the ids 0 to 5 passed to
        // updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared after lookup, so the tag no longer marks it for
        // binding.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.bottomText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.telroren.commonmodule.widgets.CircleImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll at the end of construction schedules a first full bind, so the views get
        // defaults (disabled icons, play icon) before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing is enough, because every block mask in
                // executeBindings (0xfe, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x81) contains 0x80.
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
        if (BR.musicBottomDialog == variableId) {
            setItemWidget((com.telroren.guitarworld.music.widgets.MusicPlayerDialog) variable);
        }
        else if (BR.guitarItem == variableId) {
            setChordItem((com.telroren.models.GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemWidget(@Nullable com.telroren.guitarworld.music.widgets.MusicPlayerDialog ItemWidget) {
        // The widget itself is not registered for changes. Only its booleans are, inside
        // executeBindings. Setting 0x40 therefore makes all five widget blocks run again, which
        // reads the new widget's booleans and moves the registrations in slots 1 to 5 over to
        // them.
        this.itemWidget = ItemWidget;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.musicBottomDialog);
        super.requestRebind();
    }
    @Override
    public void setChordItem(@Nullable com.telroren.models.GuitarChordItem Item) {
        // Registering in slot 0 replaces whatever item was observed there before, so change
        // notifications from the new item arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.chordItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // that a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telroren.models.GuitarChordItem) object, fieldId);
            case 1 :
                return onChangeItemWidgetNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemWidgetLoopEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemWidgetPreviousEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemWidgetIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemWidgetClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telroren.models.GuitarChordItem Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty. For example, a change
        // notice carrying one specific property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWidgetNextEnabled(androidx.databinding.ObservableBoolean ItemWidgetNextEnabled, int fieldId) {
        // The same pattern repeats for slots 1 to 5: a BR._all notice from the observed
        // ObservableBoolean sets that slot's bit and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWidgetLoopEnabled(androidx.databinding.ObservableBoolean ItemWidgetLoopEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWidgetPreviousEnabled(androidx.databinding.ObservableBoolean ItemWidgetPreviousEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWidgetIsPlaying(androidx.databinding.ObservableBoolean ItemWidgetIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWidgetClickable(androidx.databinding.ObservableBoolean ItemWidgetClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A change arriving during binding then
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every block in this pass sees the same
        // widget and item.
        MusicPlayerDialog itemWidget = AudioPlayerBinding.this.itemWidget;
        GuitarChordItem item = chordItem;
        Drawable itemWidgetNextEnabledMendianOrderOrGuitarAudioNextEnableOrGuitarAudioNextViewDrawableViewDrawableAudioNextDrawableAudioNextEnableDrawableAudioNextDrawable = null;
        String creatorName1 = null;
        boolean itemWidgetPreviousEnabledMendianOrderOrGuitarAudioPreviousViewDrawableViewDrawableAudioPreviousDrawable = false;
        String creatorName = null;
        boolean itemWidgetClickable1 = false;
        boolean itemWidgetLoopEnabledMIsLoopingDrawableGuitarAudioLoopingOrMendianOrder = false;
        String itemEditionInfo = null;
        Drawable itemWidgetPreviousEnabledMendianOrderOrGuitarAudioPreviousDrawableAudioPreviousDrawableAudioPreviousEnable = null;
        Drawable itemWidgetLoopEnabledMendianOrderOrGuitarAudioOrderViewDrawableViewDrawableAudioLoopDrawable = null;
        boolean itemWidgetNextEnabled = false;
        String creatorAvatar = null;
        Drawable itemCategoryDrawable = null;
        boolean itemWidgetIsPlaying1 = false;
        ObservableBoolean itemWidgetClickable = null;
        Drawable itemWidgetIsPlayingGuitarAudioPauseMplayButtonDrawableAudioPauseDrawableAudioPlayDrawable = null;
        ObservableBoolean itemWidgetNextEnabled1 = null;
        String itemName = null;
        ObservableBoolean itemWidgetPreviousEnabled = null;
        ObservableBoolean itemWidgetLoopEnabled = null;
        String itemCategoryText = null;
        ObservableBoolean itemWidgetIsPlaying = null;

        // Bits 0x2 to 0x80 all concern the widget. If only 0x1 (the item) is dirty, this whole
        // section is skipped.
        if ((dirtyFlags & 0xfeL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (itemWidget != null) {
                        // read itemWidget.nextEnabled
                        itemWidgetNextEnabled1 = itemWidget.nextEnabled;
                    }
                    // The observable is registered even when it is null, so slot 1 always follows
                    // the current widget's nextEnabled, or nothing if the widget is null.
                    updateRegistration(1, itemWidgetNextEnabled1);


                    // A null widget or null boolean leaves the value false, which selects the
                    // plain ic_audio_next icon.
                    if (itemWidgetNextEnabled1 != null) {
                        // read itemWidget.nextEnabled.get()
                        itemWidgetNextEnabled = itemWidgetNextEnabled1.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(itemWidgetNextEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read itemWidget.nextEnabled ? @drawable/ic_audio_next_enable : @drawable/ic_audio_next
                    itemWidgetNextEnabledMendianOrderOrGuitarAudioNextEnableOrGuitarAudioNextViewDrawableViewDrawableAudioNextDrawableAudioNextEnableDrawableAudioNextDrawable = ((itemWidgetNextEnabled) ? (AppCompatResources.getDrawable(secondImage.getContext(), R.drawable.ic_audio_next_enable)) : (AppCompatResources.getDrawable(secondImage.getContext(), R.drawable.ic_audio_next)));
            }
            // loopEnabled selects ic_audio_loop or ic_audio_order for firstImage, registered in
            // slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (itemWidget != null) {
                        // read itemWidget.loopEnabled
                        itemWidgetLoopEnabled = itemWidget.loopEnabled;
                    }
                    updateRegistration(2, itemWidgetLoopEnabled);


                    if (itemWidgetLoopEnabled != null) {
                        // read itemWidget.loopEnabled.get()
                        itemWidgetLoopEnabledMIsLoopingDrawableGuitarAudioLoopingOrMendianOrder = itemWidgetLoopEnabled.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(itemWidgetLoopEnabledMIsLoopingDrawableGuitarAudioLoopingOrMendianOrder) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read itemWidget.loopEnabled ? @drawable/ic_audio_loop : @drawable/ic_audio_order
                    itemWidgetLoopEnabledMendianOrderOrGuitarAudioOrderViewDrawableViewDrawableAudioLoopDrawable = ((itemWidgetLoopEnabledMIsLoopingDrawableGuitarAudioLoopingOrMendianOrder) ? (AppCompatResources.getDrawable(firstImage.getContext(), R.drawable.ic_audio_loop)) : (AppCompatResources.getDrawable(firstImage.getContext(), R.drawable.ic_audio_order)));
            }
            // prevEnabled selects the enabled or plain previous icon for fourthImage, registered
            // in slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (itemWidget != null) {
                        // read itemWidget.prevEnabled
                        itemWidgetPreviousEnabled = itemWidget.prevEnabled;
                    }
                    updateRegistration(3, itemWidgetPreviousEnabled);


                    if (itemWidgetPreviousEnabled != null) {
                        // read itemWidget.prevEnabled.get()
                        itemWidgetPreviousEnabledMendianOrderOrGuitarAudioPreviousViewDrawableViewDrawableAudioPreviousDrawable = itemWidgetPreviousEnabled.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(itemWidgetPreviousEnabledMendianOrderOrGuitarAudioPreviousViewDrawableViewDrawableAudioPreviousDrawable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read itemWidget.prevEnabled ? @drawable/ic_audio_previous_enable : @drawable/ic_audio_previous
                    itemWidgetPreviousEnabledMendianOrderOrGuitarAudioPreviousDrawableAudioPreviousDrawableAudioPreviousEnable = ((itemWidgetPreviousEnabledMendianOrderOrGuitarAudioPreviousViewDrawableViewDrawableAudioPreviousDrawable) ? (AppCompatResources.getDrawable(fourthImage.getContext(), R.drawable.ic_audio_previous_enable)) : (AppCompatResources.getDrawable(fourthImage.getContext(), R.drawable.ic_audio_previous)));
            }
            // isPlaying selects ic_audio_pause while true and ic_audio_play otherwise for
            // thirdImage, registered in slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (itemWidget != null) {
                        // read itemWidget.isPlaying
                        itemWidgetIsPlaying = itemWidget.isPlaying;
                    }
                    updateRegistration(4, itemWidgetIsPlaying);


                    if (itemWidgetIsPlaying != null) {
                        // read itemWidget.isPlaying.get()
                        itemWidgetIsPlaying1 = itemWidgetIsPlaying.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemWidgetIsPlaying1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read itemWidget.isPlaying ? @drawable/ic_audio_pause : @drawable/ic_audio_play
                    itemWidgetIsPlayingGuitarAudioPauseMplayButtonDrawableAudioPauseDrawableAudioPlayDrawable = ((itemWidgetIsPlaying1) ? (AppCompatResources.getDrawable(thirdImage.getContext(), R.drawable.ic_audio_pause)) : (AppCompatResources.getDrawable(thirdImage.getContext(), R.drawable.ic_audio_play)));
            }
            // detailEnabled produces no drawable. It only feeds bottomText's clickability, and
            // stays false when the widget or field is null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (itemWidget != null) {
                        // read itemWidget.detailEnabled
                        itemWidgetClickable = itemWidget.detailEnabled;
                    }
                    updateRegistration(5, itemWidgetClickable);


                    if (itemWidgetClickable != null) {
                        // read itemWidget.detailEnabled.get()
                        itemWidgetClickable1 = itemWidgetClickable.get();
                    }
            }
        }
        // Runs on an item change (0x1) or a full invalidate (0x80). With a null item, every
        // item-derived value stays null.
        if ((dirtyFlags & 0x81L) != 0) {

                if (item != null) {
                    // read item.creatorAvatar
                    creatorAvatar = item.creatorAvatar;
                    // read item.categoryDrawable
                    itemCategoryDrawable = item.getCategoryDrawable();
                    // read item.itemEditionInfo
                    itemEditionInfo = item.getItemEditionInfo();
                    // read item.name
                    itemName = item.name;
                    // read item.categoryText
                    itemCategoryText = item.getCategoryText();
                    // read item.creatorName
                    creatorName1 = item.creatorName;
                }


                    // read item.creatorName + " 制谱"
                    creatorName = creatorName1 /* item.creatorName */ + " 制谱";
        }

        // Each view write uses the same mask as the value it needs. For example, a toggled
        // isPlaying sets only 0x10, so only thirdImage gets a new drawable and the other icons and
        // texts are left alone.
        if ((dirtyFlags & 0xc4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.firstImage, itemWidgetLoopEnabledMendianOrderOrGuitarAudioOrderViewDrawableViewDrawableAudioLoopDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.secondImage, itemWidgetNextEnabledMendianOrderOrGuitarAudioNextEnableOrGuitarAudioNextViewDrawableViewDrawableAudioNextDrawableAudioNextEnableDrawableAudioNextDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.thirdImage, itemWidgetIsPlayingGuitarAudioPauseMplayButtonDrawableAudioPauseDrawableAudioPlayDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.fourthImage, itemWidgetPreviousEnabledMendianOrderOrGuitarAudioPreviousDrawableAudioPreviousDrawableAudioPreviousEnable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // bottomText takes clickability from the widget (mask 0xe0) and its text from the item
            // (mask 0x81), so the two update independently.
            this.bottomText.setClickable(itemWidgetClickable1);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.bottomText, itemName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemCategoryDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, itemEditionInfo);
            GlideUtil.loadAvatar(this.mboundView8, creatorAvatar, AppCompatResources.getDrawable(this.mboundView8.getContext(), R.drawable.icon_ren));
            TextViewBindingAdapter.setText(this.mboundView9, creatorName);
            // The category image's content description is set only when getBuildSdkInt() reports
            // at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(itemCategoryText);
            }
        }
    }
}
