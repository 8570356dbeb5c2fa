/*
 * Holds one banner as plain fields set and read through accessors; nothing is parsed or checked
 * here, so each value is what the caller set, with the Java defaults null, 0 or false until then.
 */
package fenteza.magil.webloyalty.com.wlsbannerlib;

/**
 * One banner of the banner server's answer: its content, place, timeout (seconds) and behaviour.
 */
public class BannerConfig {
    private String id;
    /**
     * top, left, right, bottom, height and width are strings, so a value such as "10px" or "50%"
     * is kept as given; nothing here converts it to a number.
     */
    private String top;
    private String left;
    private String right;
    private String bottom;
    private String height;
    private String width;
    /**
     * html and url are independent: both can be set, or neither, and nothing here picks one.
     */
    private String html;
    private String url;
    /**
     * A double, so a timeout of 2.5 seconds is kept as 2.5; 0 until set.
     */
    private double timeout;
    /**
     * Stored as given; a negative or zero value is not rejected.
     */
    private int zIndex;
    private String tag;
    private String target;
    /**
     * closeOnClick and showInContainer start false unless set.
     */
    private boolean closeOnClick;
    private boolean showInContainer;
    /**
     * active and closed are independent flags: setting one does not change the other, and both
     * start false.
     */
    private boolean active;
    private boolean closed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getTimeout() {
        return timeout;
    }

    public void setTimeout(double timeout) {
        this.timeout = timeout;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean isCloseOnClick() {
        return closeOnClick;
    }

    public void setCloseOnClick(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
    }

    public boolean isShowInContainer() {
        return showInContainer;
    }

    public void setShowInContainer(boolean showInContainer) {
        this.showInContainer = showInContainer;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
