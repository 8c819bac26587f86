/*
 * Holds a story's detail answer, with getters only. Its fields stay null unless filled by
 * reflection, as Gson does when parsing.
 */
package com.quarerel.shuabaoauto.tempviews.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A story's page: its html body and the addresses of its stylesheets.
 */
public class NewsInfo implements Serializable {

    private String body;
    private List<String> css;

    public String getBody() {
        return body;
    }

    public List<String> getCss() {
        return css;
    }
}
