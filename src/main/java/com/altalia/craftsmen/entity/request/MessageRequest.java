/*
 * Builds the whole nested push body in one constructor call. type is fixed to unicast, the payload
 * is always a notification, and the body opens the app when tapped.
 */
package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

/**
 * Body of a unicast push message to one device (UMeng send API).
 */
public class MessageRequest implements Serializable {

    private String appkey;
    private String timestamp;
    private String type = "unicast";
    private String device_tokens;
    private Payload payload;

    public MessageRequest(String appkey, String timestamp, String device_tokens, String title, String text) {
        this.appkey = appkey;
        this.timestamp = timestamp;
        this.device_tokens = device_tokens;
        this.payload = new Payload(title, text);
    }

    public static class Payload implements Serializable {

        private String display_type = "notification";
        private Body body;

        Payload(String title, String text) {
            body = new Body(title, text);
        }
    }

    public static class Body implements Serializable {

        private String ticker;
        private String title;
        private String text;
        private String after_open = "go_app";

        Body(String title, String text) {
            // ticker has no constructor argument of its own, so it always repeats the title.
            this.ticker = title;
            this.title = title;
            this.text = text;
        }
    }
}
