/*
 * Supplies random sample values from fixed lists through package-private static helpers. All
 * helpers share one Random, so the picks follow one sequence.
 */
package cn.sybedor.sybedor.module.hongbao.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

/**
 * Sample values for building chat messages by hand: random ids, sender names and avatars, texts
 * and image urls. Index 0 of names and avatars is the app's own user.
 */
abstract class FixturesData {

    static final Random rnd = new Random();

    static final ArrayList<String> names = new ArrayList<>(Arrays.asList(
            "我", "系统消息"));

    static final ArrayList<String> avatars = new ArrayList<>(Arrays.asList(
            "", ""));

    static final ArrayList<String> messages = new ArrayList<>(Arrays.asList(
            "大家好",
            "今天的红包抢到了吗?",
            "每日8点开奖,记得来看",
            "谢谢老板",
            "又中了一张抽奖券"));

    static final ArrayList<String> images = new ArrayList<>(Arrays.asList(
            "https://example.com/images/1.png",
            "https://example.com/images/2.png"));

    /**
     * Formats the low 64 bits of a random UUID as decimal, so the id may carry a leading minus
     * sign.
     */
    static String getRandomId() {
        return Long.toString(UUID.randomUUID().getLeastSignificantBits());
    }

    static String getRandomMessage() {
        // nextInt(size) gives an index from 0 to size - 1; with the five texts, that is 0 to 4.
        return messages.get(rnd.nextInt(messages.size()));
    }

    static String getRandomImage() {
        return images.get(rnd.nextInt(images.size()));
    }
}
