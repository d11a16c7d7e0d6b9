/*
 * Bean that is filled through its setters and then written out as the params JSON of a JD deep
 * link; the no-arg constructor also lets fastjson map it.
 */
package cn.sybedor.sybedor.module.common.bean;

/**
 * The params object of a JD app deep link, written out as {"category":…,"des":…,"url":…}.
 */
public class JdJumpData {
    private String category;
    private String des;
    private String url;

    public JdJumpData() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
