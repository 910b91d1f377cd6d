/*
 * Turns a route string and an optional string parameter into a screen launch, and also collects
 * unrelated static helpers for search-text highlighting, hashing, list paging state, a WeChat
 * check and writing images, videos and log lines to storage. All routing goes through one private
 * builder that returns an Intent whose component stays null when the route is unknown or its
 * required parameter is empty. The two public launchers call that builder and decide what to do by
 * checking the component. The class keeps no fields, so its methods share no state and need no
 * call order.
 */
package com.telroren.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.commonmodule.utils.FileUtils;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.activity.SearchActivity;
import com.telroren.guitarworld.community.activity.ClubDetailActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.activity.MixedRowDetailActivity;
import com.telroren.guitarworld.community.activity.PostTopicDetailActivity;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.course.activity.GuitarCourseActivity;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.im.utils.CallbackUtils;
import com.telroren.guitarworld.maker.PuMakerCenterActivity;
import com.telroren.guitarworld.maker.PuMakerCustomDetailsActivity;
import com.telroren.guitarworld.maker.PuMakerCustomOrderActivity;
import com.telroren.guitarworld.maker.PuMakerNoticeActivity;
import com.telroren.guitarworld.message.GroupApplyListActivity;
import com.telroren.guitarworld.message.GroupInfoActivity;
import com.telroren.guitarworld.message.MessageAttentionActivity;
import com.telroren.guitarworld.message.MessageCommentActivity;
import com.telroren.guitarworld.message.MessageIndexActivity;
import com.telroren.guitarworld.message.MessageInteractionActivity;
import com.telroren.guitarworld.message.MessagePrivateInteractionActivity;
import com.telroren.guitarworld.message.MessageSystemActivity;
import com.telroren.guitarworld.message.MessageZanFavorActivity;
import com.telroren.guitarworld.mines.ApplyRefuseActivity;
import com.telroren.guitarworld.mines.GuitarOrderDetailActivity;
import com.telroren.guitarworld.mines.GuitarOrderManagerActivity;
import com.telroren.guitarworld.mines.InvoiceApplyActivity;
import com.telroren.guitarworld.mines.InvoiceApplyListActivity;
import com.telroren.guitarworld.mines.MineBoughtCoursesActivity;
import com.telroren.guitarworld.mines.MineBoughtMusicActivity;
import com.telroren.guitarworld.mines.TeacherCenterActivity;
import com.telroren.guitarworld.music.GuitarCommentDetailsActivity;
import com.telroren.guitarworld.music.GuitarCustomDetailsActivity;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.guitarworld.music.GuitarPrintActivity;
import com.telroren.guitarworld.news.NewsDetailActivity;
import com.telroren.guitarworld.second.ConsignmentOrderManagerActivity;
import com.telroren.guitarworld.second.FreeTradeOrderActivity;
import com.telroren.guitarworld.second.ProductDetailsActivity;
import com.telroren.guitarworld.second.SecondConsulBuyActivity;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.guitarworld.second.SecondIndexActivity;
import com.telroren.models.PagebarModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import postdetail.PostDetailArgs;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Compares the route against each known key in turn and fills in at most one target; an
     * unknown route, or an empty param on a route that needs one, returns a bare Intent with a
     * null component. Numeric params are parsed here, so "abc" or a value past the int range (for
     * example "3000000000" on an Integer route) throws NumberFormatException to the caller.
     */
    private static Intent buildRouteIntent(Context context, String route, String param) throws NumberFormatException {
        Intent intent = new Intent();
        if ("pu.index".equals(route)) {
            intent.setClass(context, MainActivity.class);
            // Opens MainActivity on page 1, while the fallback in startRouteOrMain opens it on
            // page 0.
            intent.putExtra("page", 1);
        } else if ("pu.order".equals(route) || "member.order".equals(route)) {
            intent.setClass(context, GuitarOrderManagerActivity.class);
        } else if ("pu.print".equals(route)) {
            intent.setClass(context, GuitarPrintActivity.class);
        } else if ("pu.order.detal".equals(route)) {
            // Routes that carry an id all follow this guard: with no param the branch sets nothing
            // and the Intent is left without a component.
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, GuitarOrderDetailActivity.class);
                intent.putExtra("order_id", param);
            }
        } else if ("pu.view".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, GuitarDetailBoughtActivity.class);
                // The extra is stored as a Long here but as an Integer for pu.view.source, so the
                // receiving screen must read it with the matching getter or it will not find the
                // value.
                intent.putExtra("qupu_id", Long.parseLong(param));
            }
        } else if ("pu.view.source".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, GuitarDetailsActivity.class);
                intent.putExtra("qupu_id", Integer.valueOf(param));
            }
        } else if ("pu.search.result".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, SearchActivity.class);
                intent.putExtra("KEY_SearchContent", param);
            }
        } else if ("pu.comment.detail".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                // The first argument is fixed at 0 and only the parsed id varies with the route.
                Bundle bundle = GuitarCommentDetailsActivity.buildArguments(0, Integer.parseInt(param));
                intent.setClass(context, GuitarCommentDetailsActivity.class);
                intent.putExtras(bundle);
            }
        } else if ("news.view".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, NewsDetailActivity.class);
                intent.putExtra("news_id", Integer.valueOf(param));
            }
        } else if ("second.index".equals(route)) {
            intent.setClass(context, SecondIndexActivity.class);
        } else if ("second.view.consign".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                Bundle bundle = ProductDetailsActivity.createArguments(Long.parseLong(param));
                intent.setClass(context, ProductDetailsActivity.class);
                intent.putExtras(bundle);
            }
        } else if ("second.view.free".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                Bundle bundle = SecondDetailsActivity.createArguments(Long.parseLong(param));
                intent.setClass(context, SecondDetailsActivity.class);
                intent.putExtras(bundle);
            }
        } else if ("second.consign".equals(route)) {
            intent.setClass(context, ConsignmentOrderManagerActivity.class);
        } else if ("second.buy_order".equals(route)) {
            intent.setClass(context, GuitarOrderManagerActivity.class);
        } else if ("second.free".equals(route)) {
            intent.setClass(context, FreeTradeOrderActivity.class);
            // The three free-trade routes share one screen and differ only in this page value: 0,
            // 1 or 2.
            intent.putExtra("FreeTradeOrderPage", 0);
        } else if ("second.free.sale".equals(route)) {
            intent.setClass(context, FreeTradeOrderActivity.class);
            intent.putExtra("FreeTradeOrderPage", 1);
        } else if ("second.sale_order".equals(route)) {
            intent.setClass(context, FreeTradeOrderActivity.class);
            intent.putExtra("FreeTradeOrderPage", 2);
        } else if ("course.index".equals(route)) {
            intent.setClass(context, GuitarCourseActivity.class);
        } else if ("course.view".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, CourseDetailActivity.class);
                intent.putExtra("id", Integer.valueOf(param));
            }
        } else if ("member.msg.system".equals(route) || "member.msg.unread".equals(route) || "member.msg.read".equals(route)) {
            intent.setClass(context, MessageSystemActivity.class);
        } else if ("member.pu.customize".equals(route)) {
            intent.setClass(context, GuitarOrderManagerActivity.class);
            // Reuses the order manager screen that pu.order opens with no extra, but selects page
            // 1.
            intent.putExtra("Page", 1);
        } else if ("member.pu.customize.detail".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, GuitarCustomDetailsActivity.class);
                intent.putExtra("GuitarOrderId", Integer.parseInt(param));
            }
        } else if ("member.pu.list".equals(route)) {
            intent.setClass(context, MineBoughtMusicActivity.class);
        } else if ("member.course.list".equals(route)) {
            intent.setClass(context, MineBoughtCoursesActivity.class);
        } else if ("member.maker.notice".equals(route)) {
            intent.setClass(context, PuMakerNoticeActivity.class);
        } else if ("member.maker.note".equals(route)) {
            intent.setClass(context, BaseWebViewActivity.class);
            intent.putExtra("title", "制谱师须知");
            // Opens a web view whose address comes from AppConfig rather than from the route
            // parameter.
            intent.putExtra("url", AppConfig.makerNoteUrl);
        } else if ("member.maker.customize.processing".equals(route)) {
            // Starts with no arguments, while the processed route below passes createArguments(1)
            // to the same screen.
            intent.setClass(context, PuMakerCustomOrderActivity.class);
        } else if ("member.maker.customize.processed".equals(route)) {
            Bundle bundle = PuMakerCustomOrderActivity.createArguments(1);
            intent.setClass(context, PuMakerCustomOrderActivity.class);
            intent.putExtras(bundle);
        } else if ("member.maker.customize.detail".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, PuMakerCustomDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("OrderId", Integer.parseInt(param));
                intent.putExtras(bundle);
            }
        } else if ("member.msg.index".equals(route)) {
            intent.setClass(context, MessageIndexActivity.class);
        } else if ("message.interaction".equals(route)) {
            intent.setClass(context, MessageInteractionActivity.class);
        } else if ("message.private.interaction".equals(route)) {
            intent.setClass(context, MessagePrivateInteractionActivity.class);
        } else if ("member.msg.interact.zan_favor".equals(route)) {
            intent.setClass(context, MessageZanFavorActivity.class);
        } else if ("member.msg.interact.follow".equals(route)) {
            intent.setClass(context, MessageAttentionActivity.class);
        } else if ("member.msg.interact.comment".equals(route)) {
            intent.setClass(context, MessageCommentActivity.class);
        } else if ("member.maker.index".equals(route)) {
            intent.setClass(context, PuMakerCenterActivity.class);
        } else if ("member.maker.apply.failed".equals(route)) {
            Bundle bundle = ApplyRefuseActivity.createArguments(ApplyRefuseActivity.TYPE_MAKER);
            intent.setClass(context, ApplyRefuseActivity.class);
            intent.putExtras(bundle);
        } else if ("member.teacher.apply.failed".equals(route)) {
            Bundle bundle = ApplyRefuseActivity.createArguments(ApplyRefuseActivity.TYPE_TEACHER);
            intent.setClass(context, ApplyRefuseActivity.class);
            intent.putExtras(bundle);
        } else if ("member.teacher.index".equals(route)) {
            intent.setClass(context, TeacherCenterActivity.class);
        } else if ("member.invoice.apply".equals(route)) {
            intent.setClass(context, InvoiceApplyActivity.class);
        } else if ("member.invoice.apply.list".equals(route)) {
            intent.setClass(context, InvoiceApplyListActivity.class);
        } else if ("im.conversation.c2c".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, C2CChatActivity.class);
                intent.putExtra("UserID", param);
            }
        } else if ("im.conversation.group".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                // The group id is tested as a second-hand consult group first; if neither check
                // matches, no component is set and the route is not launched.
                if (CallbackUtils.isSecondConsultGroup(param)) {
                    intent.setClass(context, SecondConsulBuyActivity.class);
                    intent.putExtra("GroupID", param);
                } else if (CallbackUtils.isChatGroup(param)) {
                    intent.setClass(context, GroupChatActivity.class);
                    intent.putExtra("GroupID", param);
                }
            }
        } else if ("social.member_index".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, HomePageActivity.class);
                // The user id must fit in an int; a longer numeric string throws
                // NumberFormatException here.
                intent.putExtra("UserUid", Integer.parseInt(param));
            }
        } else if ("social.post_view.image".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, MixedRowDetailActivity.class);
                intent.putExtras(MixedRowDetailActivity.createArguments(Integer.parseInt(param), false));
            }
        } else if ("social.post_view.video".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, VideoPostDetailActivity.class);
                intent.putExtras(VideoPostDetailActivity.createArguments(PostDetailArgs.create(Integer.parseInt(param), false)));
            }
        } else if ("social.team.view".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, ClubDetailActivity.class);
                intent.putExtras(ClubDetailActivity.createArguments(Long.parseLong(param)));
            }
        } else if ("social.group.view".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, GroupInfoActivity.class);
                intent.putExtras(GroupInfoActivity.buildArguments(Integer.parseInt(param)));
            }
        } else if ("social.group.apply".equals(route)) {
            intent.setClass(context, GroupApplyListActivity.class);
        } else if ("social.topic.view".equals(route)) {
            if (!TextUtils.isEmpty(param)) {
                intent.setClass(context, PostTopicDetailActivity.class);
                intent.putExtras(PostTopicDetailActivity.createArguments(Integer.parseInt(param)));
            }
        }
        // Callers tell success from an unmatched route only by whether getComponent() is null.
        return intent;
    }

    /**
     * 高亮显示搜索关键字
     */
    public static SpanUtils highlightKeyword(String title, String keyWord) {
        // Builds highlighted text by splitting the title on the keyword and putting a bold,
        // colored copy of the keyword back at each split point; matching is case-sensitive.
        SpanUtils spanUtils = new SpanUtils();

        // With an empty or null keyword the result is an empty builder and the title is not
        // appended at all.
        if (TextUtils.isEmpty(keyWord)) {
            return spanUtils;
        }

        // A null title throws NullPointerException here.
        if (!title.contains(keyWord)) {
            return spanUtils.append(title);
        }

        if (title.equals(keyWord)) {
            return spanUtils.append(keyWord).setForegroundColor(Color.parseColor("#52CC72")).setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Pattern.quote makes characters such as "." or "+" in the keyword match literally instead
        // of as regex syntax.
        String[] split = title.split(Pattern.quote(keyWord));

        // String.split drops trailing empty strings, so a title made only of repeats of the
        // keyword splits to an empty array; for "abab" with keyword "ab", len = 4 / 2 = 2 and two
        // highlighted copies are appended.
        if (split.length == 0) {
            int len = title.length() / keyWord.length();

            for (int i = 0; i < len; i++) {
                spanUtils.append(keyWord).setForegroundColor(Color.parseColor("#52CC72")).setTypeface(Typeface.DEFAULT_BOLD);
            }
        } else {
            // Traced for title "abXab" and keyword "ab": split gives ["", "X"]; index 0 skips the
            // empty piece and adds a highlighted "ab", index 1 adds "X" and, because the title
            // ends with the keyword, a final highlighted "ab".
            for (int i = 0; i < split.length; i++) {
                String str = split[i];
                if (!TextUtils.isEmpty(str)) {
                    spanUtils.append(str);
                }

                // A keyword always sits between two adjacent pieces, so every piece but the last
                // is followed by one highlight.
                if (i != split.length - 1) {
                    spanUtils.append(keyWord).setForegroundColor(Color.parseColor("#52CC72")).setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    // The split loses a trailing keyword, so it is restored here only when the
                    // title ends with it.
                    if (title.endsWith(keyWord)) {
                        spanUtils.append(keyWord).setForegroundColor(Color.parseColor("#52CC72")).setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }
            }
        }

        return spanUtils;
    }

    /**
     * 根据字符串列表生成一个Long类型的数
     *
     * @param strList 字符串列表
     * @return Long类型的数
     */
    public static long hashStringsToLong(List<String> strList) {
        // The strings are joined with no separator, so ["ab", "c"] and ["a", "bc"] produce the
        // same number; an empty list hashes the empty string and still returns a value.
        StringBuilder builder = new StringBuilder();
        for (String s : strList) {
            builder.append(s);
        }
        // nameUUIDFromBytes derives a name-based UUID from the bytes, so the same input always
        // gives the same UUID; getBytes() uses the platform default charset.
        String strVal = UUID.nameUUIDFromBytes(builder.toString().getBytes()).toString();
        // 处理得到的UUID的字符串长度大于18的问题
        String longStr = strVal.replaceAll("[^(0-9)]", "");
        // Keeping at most 18 digits keeps the value below Long.MAX_VALUE, which has 19 digits, so
        // parseLong cannot overflow; leading zeros simply make the number shorter.
        if (longStr.length() > 18) {
            longStr = longStr.substring(0, 18);
        }

        // The result is never negative because the string holds only digits; if the UUID text had
        // no decimal digit, parseLong would throw NumberFormatException.
        return Long.parseLong(longStr);
    }


    /**
     * 仅当context为未结束的Activity时执行跳转
     *
     * @param context 上下文
     * @param route   路由地址
     * @param param   参数
     */
    public static boolean tryStartRoute(Context context, String route, String param) {
        // A plain Context or a finishing Activity returns false without building anything.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            try {
                Intent intent = buildRouteIntent(context, route, param);

                // Unknown routes and missing params leave no component, so nothing is started and
                // false is returned.
                if (intent.getComponent() != null) {
                    context.startActivity(intent);
                    return true;
                }
            } catch (NumberFormatException e) {
                // A bad numeric parameter is printed and reported as false rather than thrown.
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Unlike tryStartRoute, this accepts any Context and always tries to show something, falling
     * back to the main screen.
     */
    public static void startRouteOrMain(Context context, String route, String param) {
        try {
            Intent intent = buildRouteIntent(context, route, param);
            // Starting an Activity from a non-Activity context such as an Application or Service
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An unmatched route opens MainActivity on page 0 instead of doing nothing.
            if (intent.getComponent() == null) {
                intent.setClass(context, MainActivity.class);
                intent.putExtra("page", 0);
            }

            context.startActivity(intent);
        } catch (NumberFormatException e) {
            // When the parameter fails to parse, neither the route nor the fallback screen is
            // started.
            e.printStackTrace();
        }
    }

    /**
     * 根据分页信息更新刷新/加载状态
     */
    public static void updateRefreshState(SmartRefreshLayout refreshLayout, PagebarModel model) {
        // Without paging data both the refresh and the load-more animations are finished as
        // successful, so neither spinner is left running.
        if (model == null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            return;
        }

        // Page 1 is taken as the result of a pull-down refresh; any other index as the result of
        // loading more.
        if (model.currentPageIndex == 1) {
            // 下拉刷新
            if (model.hasNextPage) {
                // A fresh first page clears any earlier no-more-data state so loading more works
                // again after a refresh.
                refreshLayout.setNoMoreData(false);
                refreshLayout.finishRefresh(true);
            } else {
                refreshLayout.setNoMoreData(true);
                // A single-page result both stops the refresh and marks the list as complete, so
                // the footer will not try to load another page.
                refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            // 加载更多
            if (model.hasNextPage) {
                // Only the load-more animation is finished here; the refresh state is not touched
                // on later pages.
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 加载更多时更新加载状态
     */
    public static void updateLoadMoreState(PagebarModel pagebarModel, SwipeRefreshLayout swipeRefreshLayout, BaseQuickAdapter adapter) {
        // Uses true for gone, so the end-of-list footer is hidden when there are no more pages.
        updateLoadMoreState(pagebarModel, swipeRefreshLayout, adapter, true);
    }

    /**
     * 加载更多时更新加载状态
     */
    public static void updateLoadMoreState(PagebarModel pagebarModel, SwipeRefreshLayout swipeRefreshLayout, BaseQuickAdapter adapter, boolean gone) {
        // The refresh spinner is stopped first, even when the adapter is null and the method
        // returns early.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (adapter == null) {
            return;
        }

        // A non-null model means the page request succeeded: more pages keep load-more enabled,
        // the last page ends it.
        if (pagebarModel != null) {
            if (pagebarModel.hasNextPage) {
                adapter.loadMoreComplete();
            } else {
                // gone reaches the adapter only when there are no more pages.
                adapter.loadMoreEnd(gone);
            }
        } else {
            // A null model is treated as a failed request, so the adapter shows its load-more
            // failure state.
            adapter.loadMoreFail();
        }
    }

    /**
     * 判断是否安装了微信
     */
    public static boolean isWeChatInstalled(Context context) {
        // Creates a new IWXAPI for the given app id on each call and only asks whether the WeChat
        // app is present.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        return api.isWXAppInstalled();
    }

    /**
     * 保存位图到相册
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        // Inserts an image row into MediaStore, writes the bitmap through the returned Uri, then
        // asks the media scanner to index the file; returns silently on any failure.
        try {
            ContentValues contentValues = new ContentValues();

            //获取当前时间，用于生成文件名
            String name = new SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.CHINA).format(new Date());
            // The name comes from the current time to the second, for example "20240102_153045"
            // for that moment.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,name);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                // RELATIVE_PATH exists only from Android Q, so older versions let MediaStore pick
                // the location.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM+"/Camera");
                // Inserting with IS_PENDING false makes the entry visible right away instead of
                // hidden until a later update.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, false);
            }

            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null Uri means the insert failed, so there is nothing to write into.
            if (uri == null) {
                return;
            }

            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            if (outputStream == null) {
                return;
            }

            // The image is always stored as JPEG at quality 100, matching the MIME type set above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            // The stream is closed before the scan broadcast so the scanner sees the fully written
            // file.
            outputStream.close();

            //通知相册更新相册内容
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(FileUtils.getPathFromUri(context, uri)))));
        } catch (NullPointerException | IOException e) {
            // Also catches a NullPointerException from the path lookup used for the broadcast; by
            // then the image is already saved.
            e.printStackTrace();
        }
    }




    /**
     * Writes the bitmap as JPEG at quality 100 whatever the file extension, replacing any existing
     * file at savePath.
     */
    public static void saveBitmapToFile(Bitmap bitmap, File savePath) {
        try {
            // A missing parent directory makes this throw FileNotFoundException, which is an
            // IOException and ends up in the catch below.
            FileOutputStream outputStream = new FileOutputStream(savePath);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存视频到相册
     */
    public static boolean saveVideoToGallery(Context context, InputStream inputStream, String name) {
        // Copies the caller's stream into a new MediaStore video entry; returns true only when the
        // whole copy and both closes succeed.
        try {
            // 设置保存参数到ContentValues中
            ContentValues contentValues = new ContentValues();
            // ".mp4" is appended to the name, so callers pass the name without an extension; TITLE
            // keeps the bare name.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".mp4");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            contentValues.put(MediaStore.MediaColumns.TITLE, name);
            // 在Android Q及以上版本，可以设置IS_PENDING标志来指示文件正在被写入
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                // From Android Q the video goes under Movies/MyVideos; older versions leave the
                // location to MediaStore.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/MyVideos");
            }
            // 获取ContentResolver实例
            ContentResolver contentResolver = context.getContentResolver();
            // 插入新的多媒体文件记录，并获取其Uri
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A failed insert returns false before the input stream is read.
            if (uri == null) {
                // 插入失败，返回false
                return false;
            }
            // 获取Uri对应的输出流
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            if (outputStream == null) {
                // 输出流获取失败，返回false
                return false;
            }
            // 将输入流中的数据写入到输出流
            byte[] buffer = new byte[4096];
            int bytesRead;
            // Copies in 4096-byte chunks until read returns -1; writing only bytesRead bytes keeps
            // a short final chunk from adding stale buffer data.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            // 关闭流
            outputStream.flush();
            outputStream.close();
            // The input stream came from the caller but is closed here on the success path.
            inputStream.close();
            // 保存成功，返回true
            return true;
        } catch (Exception e) {
            // 捕获异常，返回false
            return false;
        }
    }

    /**
     * 记录日志到文件
     */
    public static void appendLogToFile(String log) {
        // Appends one timestamped line per call to log.txt inside the "Log" directory resolved by
        // FileUtils, creating the directory and file when needed.
        String path = FileUtils.getExternalDirPath("Log");
        File dir = new File(path);
        // mkdirs also creates any missing parent directories; its result is not checked, so a
        // failure shows up later as an exception in the try block.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, "log.txt");

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            // FileWriter in append mode keeps earlier lines, and the writer is opened and closed
            // on every call.
            BufferedWriter writer = new BufferedWriter(new FileWriter(file, true));
            // The timestamp is joined to the message with no separator, so any spacing must come
            // from the log text itself.
            writer.write(TimeUtils.formatTime(new Date()) + log);
            writer.newLine();
            writer.close();
        } catch (Exception e) {
            // Any failure to create or write the file is printed and the log line is dropped.
            e.printStackTrace();
        }
    }

}
