/*
 * Fills a topic header from a PostTopicModel: cover image, name, intro text and two formatted
 * counts, with the intro hidden unless it has content. setTopic stores the model and sets dirty
 * bit 0x1; invalidateAll sets 0x2. Either bit makes executeBindings reread every value. The model
 * is not registered for change notices, so later edits inside it reach the views only through
 * another setTopic call or invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PostTopicModel;
import com.telroren.utils.ViewUtils;

public class TopicDetailBinding extends ActivityTopicDetailBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These seven views are found by id, in slots 6–12, and handed to the parent class; slots
        // 0–5 come from binding tags.
        sViewsWithIds.put(R.id.topTitleLayout, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.radioNew, 9);
        sViewsWithIds.put(R.id.radioHot, 10);
        sViewsWithIds.put(R.id.postList, 11);
        sViewsWithIds.put(R.id.createPost, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TopicDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen bound views: the root kept here, five tagged views written by
        // executeBindings, and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TopicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no listener slots, which matches setTopic calling no updateRegistration.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.telroren.widgets.TopTitleLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.finishText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and executeBindings treats it the same as a new
                // topic through mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.postTopic is accepted; any other id returns false and changes nothing.
        if (BR.postTopic == variableId) {
            setTopic((PostTopicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable PostTopicModel Topic) {
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.postTopic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.PostTopicModel topic = TopicDetailBinding.this.topic;
        java.lang.String formatPvNum = null;
        boolean topicIntroJavaLangObjectNull = false;
        java.lang.String topicIntro = null;
        java.lang.String topicCoverUrl = null;
        java.lang.String formatPostNum = null;
        java.lang.String topicNameWithRegular = null;

        // !topic.intro.isEmpty()
        boolean topicIntroNotEmpty = false;
        // topic.intro != null ? !topic.intro.isEmpty() : false
        boolean topicIntroJavaLangObjectNull0 = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // With topic null all values stay null: the image loader gets a null url, all four
                // texts are cleared and the intro is hidden.
                if (topic != null) {
                    // read topic.getFormatPvNum()
                    formatPvNum = topic.getFormatPvNum();
                    // read topic.intro
                    topicIntro = topic.intro;
                    // read topic.coverUrl
                    topicCoverUrl = topic.coverUrl;
                    // read topic.getFormatPostNum()
                    formatPostNum = topic.getFormatPostNum();
                    // read topic.topicNameWithRegular
                    topicNameWithRegular = topic.getTopicNameWithRegular();
                }

                // read topic.intro != null
                topicIntroJavaLangObjectNull = (topicIntro) != (null);
            // Bit 0x8 means the intro is non-null and 0x4 means it is null. These bits live only
            // in the local copy and decide whether isEmpty is evaluated.
            if((dirtyFlags & 0x3L) != 0) {
                if(topicIntroJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // isEmpty is called only on a non-null intro, so a null intro cannot throw here.
        if ((dirtyFlags & 0x8L) != 0) {
                // read !topic.intro.isEmpty()
                topicIntroNotEmpty = !(topicIntro != null ? topicIntro.isEmpty() : false);
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            // Example: intro "Hi" gives true and the intro shows. Intro "" or null gives false and
            // it is hidden.
            topicIntroJavaLangObjectNull0 = topicIntroJavaLangObjectNull ? topicIntroNotEmpty : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.avatarImage, topicCoverUrl, null);
            // The intro text is written even when the view is about to be hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishText, topicIntro);
            ViewUtils.setVisible(this.finishText, topicIntroJavaLangObjectNull0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, topicNameWithRegular);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formatPvNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, formatPostNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
