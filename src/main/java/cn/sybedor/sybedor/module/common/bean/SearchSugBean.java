/*
 * Bean for the raw suggestion reply, plus the event that carries its word list to the search
 * screen; ShopHttpUtil fills the outer bean from JSON and posts the nested one.
 */
package cn.sybedor.sybedor.module.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A keyword-suggestion reply: each entry is [word, count].
 */
public class SearchSugBean {
    /**
     * The nested lists mirror the JSON arrays; for example, [["phone","120"]] gives one entry
     * whose first element is the word.
     */
    private List<List<String>> result;

    public SearchSugBean() {
    }

    public List<List<String>> getResult() {
        return result;
    }

    public void setResult(List<List<String>> result) {
        this.result = result;
    }

    /**
     * The suggestion words for one typed text, posted on EventBus. The tag is the text they are
     * for, so answers for older input can be told apart.
     */
    public static class EventSugBean {
        private String tag;
        private ArrayList<String> result;

        public EventSugBean(String tag, ArrayList<String> result) {
            this.tag = tag;
            this.result = result;
        }

        public String getTag() {
            return tag;
        }

        public ArrayList<String> getResult() {
            return result;
        }
    }
}
