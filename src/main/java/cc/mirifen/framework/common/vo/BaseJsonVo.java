/*
 * Status is set only through the two-argument constructor and has no setter, while the message can
 * be replaced; the no-argument constructor leaves status 0 and message null.
 */
package cc.mirifen.framework.common.vo;

import java.io.Serializable;

/**
 * Result of a service call: a status (200 for success) and a message.
 */
public class BaseJsonVo<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int status;

    private String message;

    public BaseJsonVo() {
    }

    public BaseJsonVo(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
