/*
 * Bean that fastjson fills through its no-arg constructor and setters. The field share_command
 * keeps the JSON member's underscore name, so it maps directly with no rename.
 */
package cn.sybedor.sybedor.http.bean;

/**
 * One H5 shop page of the "shopGetH5List" reply: its tab name, its url and the share command.
 */
public class H5Bean {

    private String name;
    private String url;
    private String share_command;

    public H5Bean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_command() {
        return share_command;
    }

    public void setShare_command(String share_command) {
        this.share_command = share_command;
    }
}
