/*
 * Immutable home notice that pairs a title with a body string; the class does not check what form
 * the body takes.
 */
package com.wb.em.module.data.home;

/**
 * 首页公告：标题与内容（网址或 HTML）
 */
public class HomeNoticeEntity {
    private final String title;
    private final String body;

    public HomeNoticeEntity(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
