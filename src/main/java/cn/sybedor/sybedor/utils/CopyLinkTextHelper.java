/*
 * Wraps the system clipboard behind a lazily created singleton. Every method except CopyIntent
 * does nothing unless the stored isAgree preference is 1. CopyText also records the text as
 * lastCopyText, which isSameToLastCopyStr compares against so that checkCopyDialog prompts only
 * once for each distinct clipboard text. checkCopyDialog waits 350 ms, then asks ProductHttpUtil
 * whether the clipboard text counts as an order. If it does, the clipboard and lastCopyText are
 * cleared; otherwise CopySearchDialog opens, either for a bracketed title in a share text or for
 * any text with more than 14 Chinese characters.
 */
package cn.sybedor.sybedor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.module.common.dialog.CopySearchDialog;
import cn.sybedor.sybedor.module.common.utils.ProductHttpUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CopyLinkTextHelper {

    private static CopyLinkTextHelper instance;
    /**
     * Static and taken from the context of the first getInstance call; contexts passed to later
     * calls are ignored.
     */
    private static ClipboardManager manager;

    private CopyLinkTextHelper(Context context) {
        manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static CopyLinkTextHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CopyLinkTextHelper(context);
        }
        return instance;
    }

    public void CopyText(String text) {
        if (SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isAgree")!=1) return;
        ClipData mClipData = ClipData.newPlainText("Label", text);
        manager.setPrimaryClip(mClipData);
        SharedPreferencesUtil.getInstance(Application.sInstance).putSP("lastCopyText", text);
    }

    public void CopyUrl(String url) {
        if (SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isAgree")!=1) return;
        ClipData data = ClipData.newRawUri("Label", Uri.parse(url));
        manager.setPrimaryClip(data);
    }

    public void CopyIntent(Intent intent) {
        ClipData data = ClipData.newIntent("Label", intent);
        manager.setPrimaryClip(data);
    }

    /**
     * Returns "" when consent is missing and null when the clipboard is empty; otherwise it
     * returns the text of the first item only.
     */
    public String getCopyString() {
        if (SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isAgree")!=1) return "";
        ClipData cd = manager.getPrimaryClip();
        if (cd != null && cd.getItemCount() > 0) {
            return cd.getItemAt(0).getText().toString();
        }
        return null;
    }

    public void checkCopyDialog(final Context context) {
        if (SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isAgree")!=1) return;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            public void run() {
                try {
                    String copy=CopyLinkTextHelper.getInstance(context).getCopyString();
                    // Any exception in this block is caught below and ignored, and then no toast
                    // or dialog appears.
                    boolean isOrder=new ProductHttpUtil(-1).getCopyData(copy);
                    if (isOrder){
                        ToastUtil.show("正在转链搜索");
                        // Clears the clipboard so the same order text is not handled again on the
                        // next check.
                        CopyLinkTextHelper.getInstance(context).CopyText("");
                        SharedPreferencesUtil.getInstance(context).putSP("lastCopyText","");
                    }
                    if (!isOrder&&!copy.isEmpty()){
                        // Applies to share text that contains the short-link host and a corner
                        // bracket. The greedy regex captures from the first 「 to the last 」 on a
                        // line, and because '.' does not match a newline, find yields at most one
                        // title per line.
                        if (copy.contains("https://m.tb.cn")&&copy.contains("「")){
                            String regex="「(.*)」";
                            Pattern pattern = Pattern.compile(regex);
                            Matcher matcher = pattern.matcher(copy);
                            while (matcher.find()){
                                if (!isSameToLastCopyStr(context,matcher.group(1))){
                                    new CopySearchDialog().init(context, matcher.group(1));
                                }
                            }
                        }else{
                            // Only text that WordUtil.countChinese counts as having more than 14
                            // Chinese characters is offered for search.
                            if (WordUtil.countChinese(copy)>14)
                                if (!isSameToLastCopyStr(context,copy))
                                    new CopySearchDialog().init(context,copy);

                        }
                    }
                } catch (Exception e) {
                }
            }
        }, 350L);
    }

    /**
     * Returns true when copyStr equals the stored lastCopyText. Otherwise it stores copyStr and
     * returns false, so checking the same text twice returns false and then true. The stored value
     * must be non-null for equals.
     */
    protected boolean isSameToLastCopyStr(Context context,String copyStr) {
        String str = SharedPreferencesUtil.getInstance(context).getSP("lastCopyText");
        if (str.equals(copyStr)) {
            return true;
        }
        SharedPreferencesUtil.getInstance(context).putSP("lastCopyText", copyStr);
        return false;
    }
}
