package cn.seldanix.provident_fund_inquirer.bean;

/**
 * Envelope of every backend answer: status "1" means success, any other status comes with a
 * message for the user.
 */
public class ServerResponse<T> {

    private String status;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
