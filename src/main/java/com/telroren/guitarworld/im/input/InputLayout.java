/*
 * Chat input bar that hosts the text field, the emoji and more panels, the hold-to-say button and
 * a reply preview strip. init inflates the data-bound layout and wires every listener, so it must
 * run with an AppCompatActivity context, and chatInfo must be set before sending or typing an
 * at-sign. The three observable mode flags track whether voice, emoji or more is active; each show
 * method leaves only its own flag set, and the emoji and more fragments swap into one shared
 * container. Text goes out through MessageBuilder and MessageHandler, while voice touches pass a
 * permission check into VoiceTouchHandler.
 */
package com.telroren.guitarworld.im.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.permission.MissingPermissions;
import app.permission.PermissionHelper;

import callback.ResultCallback;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.LayoutInputBinding;
import com.telroren.guitarworld.im.utils.EmojiUtils;
import com.telroren.guitarworld.im.utils.MessageBuilder;
import com.telroren.guitarworld.im.utils.MessageTypeUtils;
import com.telroren.models.ChatInfo;
import com.telroren.models.Emoji;
import com.telroren.models.MessageFileBean;
import com.telroren.models.MessageInfo;
import com.telroren.models.ReplyPreviewBean;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.widgets.BaseLinearLayout;
import com.telroren.widgets.dialogs.CustomDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 输入栏
 */
public class InputLayout extends BaseLinearLayout implements TextWatcher {

    private LayoutInputBinding binding;

    /**
     * The send path reads and clears this value rather than the edit text's own content.
     */
    public ObservableField<String> inputText = new ObservableField<>("");
    /**
     * Mode flags for the layout's data binding; resetInputState clears all three.
     */
    public ObservableBoolean voiceMode = new ObservableBoolean(false);
    public ObservableBoolean emojiMode = new ObservableBoolean(false);
    public ObservableBoolean moreMode = new ObservableBoolean(false);

    private FragmentManager fragmentManager;
    /**
     * Created on first use and then reused, so each panel keeps the listener set at creation.
     */
    private EmojiPanelFragment emojiFragment;
    private MoreGroupFragment moreFragment;

    private ChatInfo chatInfo;
    /**
     * Package-private so RecordStateCallback can send the finished voice message through it; also
     * the target of every delayed scroll request.
     */
    MessageHandler messageHandler;
    private StartActivityListener startActivityListener;
    /**
     * Receives recording state and progress from VoiceTouchHandler and RecordStateCallback; when
     * null, those calls are skipped.
     */
    ChatInputHandler chatInputHandler;

    /**
     * Its label is switched between the release and hold strings by VoiceTouchHandler during a
     * recording gesture.
     */
    protected Button holdToSayButton;

    /**
     * Gesture state written by VoiceTouchHandler: RecordStateCallback reads cancellingVoice to
     * turn a finished recording into a cancel, and touchStartY is the Y of the last ACTION_DOWN,
     * against which later moves are measured.
     */
    boolean cancellingVoice;
    float touchStartY;

    private ReplyPreviewBar replyPreviewBar;
    private TextView replyText;
    /**
     * Non-null only between showReplyPreview and hideReplyPreview.
     */
    private ReplyPreviewBean replyPreview;
    private boolean isReplying = false; // 用于标记是否处于回复状态

    private TIMMentionEditText inputEditText;
    /**
     * Held across calls so that a request arriving while the dialog is showing does not open a
     * second one.
     */
    private CustomDialog permissionDialog;

    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {

    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onDestroyed() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Context context) {
        // The cast throws ClassCastException unless the view lives in an AppCompatActivity.
        fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();

        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_input, this, true);
        binding.setInputLayout(this);

        replyPreviewBar = binding.replyPreviewBar;
        replyText = findViewById(R.id.reply_text);
        ImageView replyCloseBtn = findViewById(R.id.reply_close_btn);
        replyCloseBtn.setOnClickListener(this::onReplyCloseClick);

        inputEditText = binding.mentionEditText;
        inputEditText.setOnTouchListener(this::onInputTouch);
        inputEditText.setOnKeyListener(this::onKeyEvent);
        inputEditText.setOnMentionInputListener(this::onMentionInput);
        // This view is the text watcher, so every edit passes through beforeTextChanged and
        // afterTextChanged below.
        inputEditText.addTextChangedListener(this);

        holdToSayButton = binding.sendButton;
        // Every touch on this button, not only ACTION_DOWN, goes through the permission check.
        holdToSayButton.setOnTouchListener(this::onHoldToSayTouch);

        // moreImage toggles voice mode, emojiImage toggles the emoji panel, and sendImage either
        // sends or toggles the more panel.
        ViewBindingAdapters.setClickListener(binding.moreImage, this::onVoiceToggleClick);
        ViewBindingAdapters.setClickListener(binding.emojiImage, this::onEmojiToggleClick);
        ViewBindingAdapters.setClickListener(binding.sendImage, this::onSendClick);
    }

    /**
     * Calls callback.onSuccess(true) at once when no audio permission is missing, so a hold-to-say
     * touch is then handled synchronously. Otherwise it shows the explanation dialog, and the
     * callback runs only later, through RecordPermissionObserver, after the user agrees and the
     * system grants.
     */
    private void checkRecordPermission(ResultCallback<Boolean> callback) {
        MissingPermissions missingAudioPermission = PermissionHelper.getInstance().getMissingAudioPermission(context);
        if (missingAudioPermission.getPermissions().isEmpty()) {
            callback.onSuccess(true);
            return;
        }

        // The dialog is rebuilt whenever it is not showing, so its positive button uses the
        // permissions and callback of the latest call.
        if (permissionDialog == null || !permissionDialog.isShowing()) {
            permissionDialog = new CustomDialog.CustomDialogBuilder(context)
                    .setTitle("请同意示例应用获取麦克风权限")
                    .setMessage("发送语音需要采集声音和存储文件，为了能够正常使用，请您允许示例应用获取您的麦克风和存储权限。")
                    .setMessageSize(14f)
                    .setMessageColor(ContextCompat.getColor(context, R.color.color_66))
                    .setCancelText("拒绝")
                    .setConfirmText("同意", view -> {
                        requestRecordPermission(missingAudioPermission, callback, view);
                    }).create();
        }

        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    private void requestRecordPermission(MissingPermissions missingAudioPermission, ResultCallback<Boolean> callback, View view) {
        // requestEach emits one Permission per requested name, so the observer can call back once
        // for each granted permission.
        new RxPermissions((FragmentActivity) context).requestEach(missingAudioPermission.getPermissions().toArray(new String[0]))
                .subscribe(new RecordPermissionObserver(this, callback));
    }

    private void onReplyCloseClick(View v) {
        hideReplyPreview();
    }

    /**
     * Returning false leaves the touch to the edit text, so the cursor still moves while panels
     * close and the keyboard comes back.
     */
    private boolean onInputTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            resetInputState();
        }
        return false;
    }

    /**
     * Backspace on an empty input while replying cancels the reply; false is returned so the key
     * still reaches the edit text.
     */
    private boolean onKeyEvent(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isReplying) {
                String text = inputText.get();
                if (TextUtils.isEmpty(text)) {
                    hideReplyPreview();
                }
            }
        }
        return false;
    }

    /**
     * Reacts only to a typed half-width or full-width at-sign in a group chat; chatInfo is
     * dereferenced whenever an at-sign arrives, so it must already be set.
     */
    private void onMentionInput(String input) {
        if ((input.equals("@") || input.equals("＠")) && chatInfo.isGroup()) {
            if (startActivityListener != null) {
                startActivityListener.onMentionTriggered();
            }
        }
    }

    /**
     * Each event gets its own VoiceTouchHandler holding that event, which is why the gesture state
     * lives on this layout.
     */
    private boolean onHoldToSayTouch(View v, MotionEvent event) {
        checkRecordPermission(new VoiceTouchHandler(this, event));
        return false;
    }

    private void onVoiceToggleClick() {
        if (voiceMode.get()) {
            resetInputState();
        } else {
            showVoicePanel();
        }
    }

    private void onEmojiToggleClick() {
        if (emojiMode.get()) {
            resetInputState();
        } else {
            showEmojiPanel();
        }
    }

    /**
     * With text present, the builder depends on state: a reply with group mentions uses
     * buildReplyWithMentions, a plain reply buildReplyText, group mentions without a reply
     * buildMentionMessage, and anything else buildTextMessage. Example: in a group, replying, with
     * mention ids [u1], the reply-with-mentions path runs and the reply bar is then hidden. With
     * no text, the button toggles the more panel instead.
     */
    private void onSendClick() {
        if (!TextUtils.isEmpty(inputText.get())) {
            if (messageHandler != null) {
                if (isReplying && replyPreview != null) {
                    if (chatInfo.isGroup() && !inputEditText.getMentionIdList().isEmpty()) {
                        // Copies the ids so the built message gets its own list.
                        ArrayList<String> at = new ArrayList<>(inputEditText.getMentionIdList());
                        messageHandler.sendMessage(MessageBuilder.buildReplyWithMentions(inputText.get(), at, replyPreview));
                    } else {
                        messageHandler.sendMessage(MessageBuilder.buildReplyText(inputText.get(), replyPreview));
                    }
                    hideReplyPreview();
                } else if (chatInfo.isGroup() && !inputEditText.getMentionIdList().isEmpty()) {
                    List<String> mentionedList = new ArrayList<>(inputEditText.getMentionIdList());
                    if (mentionedList.isEmpty()) {
                        messageHandler.sendMessage(MessageBuilder.buildTextMessage(inputText.get()));
                    } else {
                        messageHandler.sendMessage(MessageBuilder.buildMentionMessage(mentionedList, inputText.get()));
                    }
                } else {
                    messageHandler.sendMessage(MessageBuilder.buildTextMessage(inputText.get()));
                }
            }
            inputText.set("");
        } else {
            if (moreMode.get()) {
                hidePanel();
            } else {
                showMorePanel();
            }
        }
    }

    public void setStartActivityListener(StartActivityListener startActivityListener) {
        this.startActivityListener = startActivityListener;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /**
     * Each scroll helper asks messageHandler for a scroll; callers post them only while it is
     * non-null.
     */
    private void scrollToEndAfterEmojiShow() {
        messageHandler.onScrollRequested();
    }

    /**
     * Route for messages built by the more panel fragment.
     */
    private void dispatchMessage(MessageInfo message) {
        if (messageHandler != null) {
            messageHandler.sendMessage(message);
        }
    }

    private void scrollToEndAfterMoreShow() {
        messageHandler.onScrollRequested();
    }

    /**
     * Posted 50 ms after resetInputState, so focus and the keyboard come after the panel has been
     * hidden.
     */
    private void focusInputEditText() {
        inputEditText.requestFocus();
        KeyboardUtils2.showKeyboard(inputEditText);
    }

    private void scrollToEndAfterFocus() {
        messageHandler.onScrollRequested();
    }

    private void scrollToEndAfterVoiceShow() {
        messageHandler.onScrollRequested();
    }

    /**
     * Sets emojiMode and clears the other flags, hides the keyboard but keeps focus so the cursor
     * position is still there for insertions, then shows the shared container with the emoji
     * fragment.
     */
    private void showEmojiPanel() {
        emojiMode.set(true);
        if (moreMode.get()) {
            moreMode.set(false);
        }
        if (voiceMode.get()) {
            voiceMode.set(false);
        }
        // 收起键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        inputEditText.requestFocus();
        if (emojiFragment == null) {
            emojiFragment = new EmojiPanelFragment();
            emojiFragment.setListener(new EmojiPanelFragment.OnEmojiActionListener() {
                @Override
                public void onEmojiClick(Emoji emoji) {
                    // Same insertion as EmojiEditText.insertEmoji: the filter text goes in at the
                    // selection start and spans are re-applied to the whole text.
                    int cursor = inputEditText.getSelectionStart();
                    Editable editable = inputEditText.getText();
                    if (editable == null) return;
                    String filter = emoji.getFilter();
                    editable.insert(cursor, filter);
                    // 重新刷新 Span
                    EmojiUtils.applyEmojiText(inputEditText, editable.toString(), true);
                }

                @Override
                public void onDeleteClick() {
                    // Deletes a whole emoji code when the character before the cursor is ']' and
                    // the nearest '[' to its left opens a known code; otherwise it deletes one
                    // character. Example: "ab]" with the cursor at 3 has no '[', so only the ']'
                    // is removed, giving "ab". With the cursor at 0 nothing happens.
                    int start = inputEditText.getSelectionStart();
                    Editable editable = inputEditText.getText();

                    if (start <= 0) return;
                    if (editable == null) return;

                    // 删除逻辑：判断结尾是不是 ]
                    if (editable.charAt(start - 1) == ']') {
                        // 向左找最近的 [
                        for (int i = start - 2; i >= 0; i--) {
                            if (editable.charAt(i) == '[') {
                                CharSequence token = editable.subSequence(i, start);
                                String emoji = token.toString();
                                if (EmojiUtils.isEmojiCode(emoji)) {
                                    editable.delete(i, start);
                                    return;
                                }
                                // A '[' that does not open a code stops the scan and falls through
                                // to the single-character delete.
                                break;
                            }
                        }
                    }

                    // 不是表情 → 普通删除一个字符
                    editable.delete(start - 1, start);
                }

                @Override
                public void onSendClick() {
                    // 直接发送输入框文字
                    if (!TextUtils.isEmpty(inputText.get()) && messageHandler != null) {
                        // Sends the same way as the input bar, including reply preview and mentions.
                        InputLayout.this.onSendClick();
                    }
                }
            });
        }

        binding.inputMoreGroups.setVisibility(VISIBLE);
        // commitAllowingStateLoss avoids the exception a plain commit throws after the activity
        // has saved its state.
        fragmentManager.beginTransaction()
                .replace(R.id.input_more_groups, emojiFragment)
                .commitAllowingStateLoss();

        if (messageHandler != null) {
            postDelayed(this::scrollToEndAfterEmojiShow, 200);
        }
    }

    /**
     * Like showEmojiPanel, but hideKeyboard also clears focus, and messages the fragment builds go
     * to dispatchMessage.
     */
    private void showMorePanel() {
        moreMode.set(true);
        if (emojiMode.get()) {
            emojiMode.set(false);
        }
        if (voiceMode.get()) {
            voiceMode.set(false);
        }

        hideKeyboard();

        if (moreFragment == null) {
            moreFragment = new MoreGroupFragment();
            moreFragment.setMessageListener(this::dispatchMessage);
        }
        binding.inputMoreGroups.setVisibility(VISIBLE);
        fragmentManager.beginTransaction()
                .replace(R.id.input_more_groups, moreFragment)
                .commitAllowingStateLoss();

        if (messageHandler != null) {
            postDelayed(this::scrollToEndAfterMoreShow, 200);
        }
    }

    /**
     * hidePanel clears emoji and more mode and hides the container before voice mode is turned on,
     * so only voice mode remains set.
     */
    private void showVoicePanel() {
        hidePanel();
        hideKeyboard();
        voiceMode.set(true);

        if (messageHandler != null) {
            postDelayed(this::scrollToEndAfterVoiceShow, 200);
        }
    }


    /**
     * 构建提及文本：只显示用户名，不包含[提及]标识符
     */
    private String buildMentionText(ArrayList<String> names, ArrayList<String> ids) {
        // Joins display names, or the id when a name is empty, with " @" and drops the final '@',
        // adding no leading '@'; buildMentionMap takes the first mention's prefix from the
        // character already before the cursor. Example: names [Ann, ""] and ids [a1, b2] build
        // "Ann @b2 @", trimmed to "Ann @b2 ". names must have at least as many entries as ids.
        StringBuilder mentionBuilder = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (TextUtils.isEmpty(names.get(i))) {
                mentionBuilder.append(ids.get(i)).append(" ").append("@");
            } else {
                mentionBuilder.append(names.get(i)).append(" ").append("@");
            }
        }

        String result = mentionBuilder.toString();
        if (!result.isEmpty()) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    /**
     * 构建映射关系：显示文本 -> 用户ID
     */
    private Map<String, String> buildMentionMap(List<String> names, List<String> ids) {
        // Maps each mention's displayed text, trailing space included, to its user id. Only the
        // first key's prefix comes from whatever character precedes the cursor; later keys always
        // start with '@'. Example: text "hi＠" with the cursor at 3, names [Ann, Bo] and ids [a1,
        // b2] give {"＠Ann ": a1, "@Bo ": b2}. With the cursor at 0 or no edit text, the prefix
        // stays '@'.
        Map<String, String> map = new HashMap<>();

        // 获取输入框当前内容，判断@符号类型
        String prefix = "@"; // 默认英文@符号
        if (inputEditText != null) {
            Editable editable = inputEditText.getText();
            int cursor = inputEditText.getSelectionEnd();
            if (editable != null && cursor > 0) {
                String currentText = editable.toString();
                if (!TextUtils.isEmpty(currentText)) {
                    // 取光标前的字符作为第一个提及的前缀
                    prefix = currentText.substring(cursor - 1, cursor);
                }
            }
        }

        // 每个提及只显示用户名
        for (int i = 0; i < ids.size(); i++) {
            if (i == 0) {
                if (TextUtils.isEmpty(names.get(0))) {
                    map.put(prefix + ids.get(0) + " ", ids.get(0)); // 带空格的签名
                } else {
                    map.put(prefix + names.get(0) + " ", ids.get(0)); // 带空格的签名
                }
            } else {
                String mentionKey;
                if (TextUtils.isEmpty(names.get(i))) {
                    mentionKey = "@" + ids.get(i) + " ";
                } else {
                    mentionKey = "@" + names.get(i) + " ";
                }

                map.put(mentionKey, ids.get(i));
            }
        }
        return map;
    }

    /**
     * 在当前光标位置插入提及
     */
    public void insertMentions(ArrayList<String> names, ArrayList<String> ids) {
        // The mention map is set before the text is inserted at the selection end; with no
        // selection (-1) nothing is inserted, though the panels are still reset. The cursor ends
        // after the inserted text.
        if (ids == null || ids.isEmpty()) {
            return;
        }

        // 构建显示文本（只显示用户名，不包含标识符）
        String visibleText = buildMentionText(names, ids);

        if (inputEditText != null) {
            // 首先设置映射关系
            Map<String, String> mentionMap = buildMentionMap(names, ids);
            inputEditText.setMentionMap(mentionMap);

            // 获取当前光标位置
            int currentPosition = inputEditText.getSelectionEnd();

            if (currentPosition != -1) {
                // 在当前光标位置插入
                Editable editable = inputEditText.getText();
                if (editable != null) {
                    editable.insert(currentPosition, visibleText);
                    // 这里需要重新应用表情和提及样式
                    String newText = editable.toString();
                    EmojiUtils.applyEmojiText(inputEditText, newText, true);

                    // 将光标移动到插入文本的末尾
                    inputEditText.setSelection(currentPosition + visibleText.length());
                }
            }

            resetInputState();
        }
    }

    public void insertMention(String nickName, String userId) {
        if (userId == null || userId.isEmpty()) {
            return;
        }

        ArrayList<String> names = new ArrayList<String>() {{
            add(nickName);
        }};

        ArrayList<String> ids = new ArrayList<String>() {{
            add(userId);
        }};

        String atKey = buildMentionText(names, ids);

        if (inputEditText != null) {
            // 设置映射关系
            Map<String, String> mentionTriple = new HashMap<>();
            mentionTriple.put("@" + atKey, userId);

            inputEditText.setMentionMap(mentionTriple);

            // 获取当前光标位置
            int currentPosition = inputEditText.getSelectionEnd();

            if (currentPosition != -1) {
                // 在当前光标位置插入
                Editable editable = inputEditText.getText();
                if (editable != null) {
                    atKey = "@" + atKey;
                    String result = editable.insert(currentPosition, atKey).toString();
                    // 重新应用表情和提及样式
                    EmojiUtils.applyEmojiText(inputEditText, result, true);

                    // 将光标移动到插入文本的末尾
                    inputEditText.setSelection(currentPosition + atKey.length());
                }
            }

            resetInputState();
        }
    }

    /**
     * 在末尾插入文本
     */
    public void appendText(String text) {
        // Replaces the whole text with the old text plus the new and puts the cursor at the end;
        // setText passes through the text watcher, so spans are re-applied in afterTextChanged.
        if (inputEditText == null) return;
        String currentText = inputEditText.getText().toString();
        String newText = currentText + text;
        inputEditText.setText(newText);
        inputEditText.setSelection(inputEditText.getText().length());
    }

    // 变化前的文本
    private String lastText;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Snapshot compared in afterTextChanged to detect a real content change.
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 逻辑在 afterTextChanged 中处理

    }

    /**
     * Spans are re-applied only when the text differs from the snapshot and is not blank;
     * whitespace-only text returns early. Because strings are compared, an edit that leaves the
     * content the same does not re-run applyEmojiText.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (!TextUtils.equals(lastText, inputEditText.getText().toString())) {
            //重新刷新Span
            EmojiUtils.applyEmojiText(inputEditText, inputEditText.getText().toString(), true);
        }

    }


    public interface StartActivityListener {
        void onMentionTriggered();
    }

    /**
     * Stores the bean for onSendClick, fills the bar with "sender : type abstract" and resets
     * input state to refocus the field. File messages are ellipsized in the middle, so both ends
     * of a long line stay visible.
     */
    public void showReplyPreview(ReplyPreviewBean previewBean) {
        isReplying = true;
        replyPreview = previewBean;

        // 更新ReplyPreviewBar的显示
        String name = previewBean.getMessageSender();
        String desc = previewBean.getMessageAbstract();
        String type = MessageTypeUtils.getTypeLabel(previewBean.getMessageType());

        if (previewBean.getOriginalMessageBean() instanceof MessageFileBean) {
            replyText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        } else {
            replyText.setEllipsize(TextUtils.TruncateAt.END);
        }

        String content = name + " : " + type + " " + desc;
        replyText.setText(EmojiUtils.toEmojiSpannable(content));

        replyPreviewBar.setVisibility(VISIBLE);

        resetInputState();
    }

    /**
     * Clears reply state, so the next send builds a plain or mention message.
     */
    public void hideReplyPreview() {
        isReplying = false;
        replyPreview = null;
        replyPreviewBar.setVisibility(GONE);
    }

    /**
     * Leaves voice mode and closes panels, then focuses the field and shows the keyboard after 50
     * ms and asks for a scroll after 200 ms.
     */
    public void resetInputState() {
        if (voiceMode.get()) {
            voiceMode.set(false);
        }
        hidePanel();
        postDelayed(this::focusInputEditText, 50);

        if (messageHandler != null) {
            postDelayed(this::scrollToEndAfterFocus, 200);
        }
    }


    public interface MessageHandler {
        void sendMessage(MessageInfo info);

        void onScrollRequested();
    }

    /**
     * Recording states reported by VoiceTouchHandler during the gesture and by RecordStateCallback
     * once recording ends.
     */
    public interface ChatInputHandler {
        int STATE_START = 1;
        int STATE_SEND = 2;
        int STATE_CANCEL = 3;
        int STATE_TOO_SHORT = 4;
        int STATE_ERROR = 5;

        void onRecordStateChanged(int state);

        void onRecordProgress(long duration);
    }

    /**
     * Clears both panel flags, hides the shared container and pops the whole fragment back stack.
     */
    public void hidePanel() {
        if (moreMode.get()) {
            moreMode.set(false);
        }
        if (emojiMode.get()) {
            emojiMode.set(false);
        }

        binding.inputMoreGroups.setVisibility(GONE);
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Unlike the keyboard hiding in showEmojiPanel, this also clears focus from the input.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        inputEditText.clearFocus();
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        this.chatInputHandler = handler;
    }
}
