/*
 * Builds randomized chat Message objects for sample data: image, tip, announcement, red-packet and
 * text messages, each with a fresh random id and a randomly picked sender. getMessages combines
 * the red and text builders into a dated list. Random values, names and avatars come from the
 * inherited FixturesData members.
 */
package cn.sybedor.sybedor.module.hongbao.data;

import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.module.hongbao.bean.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class MessagesFixtures extends FixturesData {
    /**
     * Static-only class; the constructor throws so it cannot be instantiated, even through
     * reflection.
     */
    private MessagesFixtures() {
        throw new AssertionError();
    }

    public static Message getImageMessage() {
        Message message = new Message(getRandomId(), getUser(), null);
        message.setImage(new Message.Image(getRandomImage()));
        return message;
    }

    public static Message getTipMessage() {
        Message message = new Message(getRandomId(), getUser(), null);
        message.setTip(new Message.Tip("用户***123被管理员禁言"));
        return message;
    }

    public static Message getTipMessage(String text) {
        Message message = new Message(getRandomId(), getUser(), null);
        message.setTip(new Message.Tip(text));
        return message;
    }

    public static Message getAnnouncementMessage() {
        Message message = new Message(getRandomId(), getUser(), null);
        message.setAnnouncement(new Message.Announcement("系统公告:每分钟系统会自动发一个红包，看广告必出IPHONE抽奖券(广告需要点击并看完才能参与)，每日8：00抽奖。"));
        return message;
    }

    public static Message getRedMessage() {
        Message message = new Message(getRandomId(), getUser(), null);
        // The first argument is a random amount from 0 to 999 inclusive.
        message.setRed(new Message.Red(rnd.nextInt(1000), "恭喜发财,IPHONE抽奖券", "每日8点开启抽奖(中奖率为0.0025%)"));
        return message;
    }

    public static Message getTextMessage() {
        return getTextMessage(getRandomMessage());
    }

    public static Message getTextMessage(String text) {
        return new Message(getRandomId(), getUser(), text);
    }

    public static ArrayList<Message> getMessages(Date startDate) {
        ArrayList<Message> messages = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Each of the 10 groups holds 1 to 5 messages, so the list has 10 to 50 entries.
            int count = rnd.nextInt(5) + 1;
            for (int j = 0; j < count; j++) {
                Message message;
                // Even groups get a red message at positions 0 and 3 (j % 3 == 0); every
                // other message is text.
                if (i % 2 == 0 && j % 3 == 0) {
                    message = getRedMessage();
                } else {
                    message = getTextMessage();
                }
                Calendar calendar = Calendar.getInstance();
                // Without a startDate the base is the current time.
                if (startDate != null) {
                    calendar.setTime(startDate);
                }
                // All messages in group i share one date, shifted back i*i+1 days; for example i =
                // 3 gives 10 days earlier, so later groups are older.
                calendar.add(Calendar.DAY_OF_MONTH, -(i * i + 1));
                message.setCreatedAt(calendar.getTime());
                messages.add(message);
            }
        }
        return messages;
    }

    private static User getUser() {
        // A coin flip picks id "0" with the first name and avatar or id "1" with the second, so
        // names and avatars need at least two entries.
        boolean isOwnUser = rnd.nextBoolean();
        return new User(isOwnUser ? "0" : "1", isOwnUser ? names.get(0) : names.get(1), isOwnUser ? avatars.get(0) : avatars.get(1));
    }
}
