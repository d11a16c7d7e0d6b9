/*
 * Holds the invite-program data: the message texts, code and URL that ShareDialog shows, and the
 * counts that ShareActivity renders. ShareActivity fills it by parsing the "getShareData" response
 * with HttpUtil.jsonStrToBean; the forward methods read an app-wide instance instead. It is
 * Serializable, and its setters accept any value without validation.
 */
package cn.sybedor.sybedor.module.common.bean;

import java.io.Serializable;

public class ShareData implements Serializable {
    /**
     * The message texts shown by ShareDialog beside the code or the URL. They are null by default.
     */
    private String inviteUserText;
    private String shareUrlText;
    /**
     * Defaulting to "" lets a fresh instance pass ShareActivity.forward's null check, which then
     * builds a query with empty inviteCode and inviteUrl values.
     */
    private String inviteCode = "";
    private String inviteUrl = "";
    /**
     * The counts default to 0 and are rendered with units, for example insistDay 5 shows as "5天"
     * and shareUrlCount 12 shows as "12(IP)". Negative values are shown as-is.
     */
    private int inviteUserCount;
    private int inviteUserBoxCount;
    private int shareUrlCount;
    private int shareUrlBoxCount;
    private int insistDay;
    private int insistBoxCount;

    public String getInviteUserText() {
        return inviteUserText;
    }

    public void setInviteUserText(String inviteUserText) {
        this.inviteUserText = inviteUserText;
    }

    public String getShareUrlText() {
        return shareUrlText;
    }

    public void setShareUrlText(String shareUrlText) {
        this.shareUrlText = shareUrlText;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public int getInviteUserCount() {
        return inviteUserCount;
    }

    public void setInviteUserCount(int inviteUserCount) {
        this.inviteUserCount = inviteUserCount;
    }

    public int getInviteUserBoxCount() {
        return inviteUserBoxCount;
    }

    public void setInviteUserBoxCount(int inviteUserBoxCount) {
        this.inviteUserBoxCount = inviteUserBoxCount;
    }

    public int getShareUrlCount() {
        return shareUrlCount;
    }

    public void setShareUrlCount(int shareUrlCount) {
        this.shareUrlCount = shareUrlCount;
    }

    public int getShareUrlBoxCount() {
        return shareUrlBoxCount;
    }

    public void setShareUrlBoxCount(int shareUrlBoxCount) {
        this.shareUrlBoxCount = shareUrlBoxCount;
    }

    public int getInsistDay() {
        return insistDay;
    }

    public void setInsistDay(int insistDay) {
        this.insistDay = insistDay;
    }

    public int getInsistBoxCount() {
        return insistBoxCount;
    }

    public void setInsistBoxCount(int insistBoxCount) {
        this.insistBoxCount = insistBoxCount;
    }
}
