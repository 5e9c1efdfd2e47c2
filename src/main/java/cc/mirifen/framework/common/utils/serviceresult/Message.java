package cc.mirifen.framework.common.utils.serviceresult;

/**
 * Outcome of an operation: whether it succeeded, and a message saying why not.
 */
public class Message {

    private boolean success;

    private String msg;

    /**
     * msg is kept as given, with no null check. Callers that print it must allow for null.
     */
    public Message(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
