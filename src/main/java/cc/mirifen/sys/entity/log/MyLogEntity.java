/*
 * Holds one audit-log record (module, function, operation, data code and optional description) and
 * renders it as bracketed log text. toString uses the stored operation. Each toXxxString method
 * instead puts a fixed label in that slot, so a record built with the three-argument constructor
 * still gets a full message without setting operation. Every renderer except info adds " - " plus
 * the description only when it is not blank.
 */
package cc.mirifen.sys.entity.log;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class MyLogEntity implements Serializable {
    /**
     * Operation labels used by the toXxxString methods; they are package-visible and not final, so
     * reassigning one changes every later message.
     */
    static String UPDATE = "更新";
    static String ADD = "添加";
    static String DELETE = "删除";
    static String CHECK_IS_TRUE = "审核";
    static String CHECKING_IS_TRUE = "审核中";
    static String CHECK_IS_FALSE = "反审核";
    static String USE_IS_TRUE = "启用";
    static String USE_IS_FALSE = "禁用";

    private String module;

    private String function;

    private String operation;

    private String code;

    private String description;

    /**
     * Short form that leaves out operation and code; unlike the other renderers it always appends
     * description, so a null one gives text such as "[A-B] : null".
     */
    public String info(){
            StringBuffer message = new StringBuffer();
                message.append("[" + module + "-" + function + "] : ");
                    message.append(description);
                    return message.toString();
            }

    @Override
    public String toString() {
        // Null fields concatenate as the text null; e.g. operation left unset by the
        // three-argument constructor gives "[A] - [B] - [null] - [数据 （7）]".
        String message = "[" + module + "] - [" + function + "] - [" + operation + "] - [数据 （" + code + "）]";
        // isNotBlank rejects null, empty and whitespace-only text, so only a real description adds
        // the suffix.
        if (StringUtils.isNotBlank(description)) {
            message += " - " + description;
        }
        return message;
    }
    public String toAddString() {
        // Same layout as toString with ADD in the operation slot: module "A", function "B", code
        // "7" and no description yield "[A] - [B] - [添加] - [数据 （7）]".
        String message = "[" + module + "] - [" + function + "] - [" + ADD + "] - [数据 （" + code + "）]";
        if (StringUtils.isNotBlank(description)) {
            message += " - " + description;
        }
        return message;
    }
    public String toUpdateString() {
        String message = "[" + module + "] - [" + function + "] - [" + UPDATE + "] - [数据 （" + code + "）]";
        if (StringUtils.isNotBlank(description)) {
            message += " - " + description;
        }
        return message;
    }
    public String toCheckIsTrueString() {
        String message = "[" + module + "] - [" + function + "] - [" + CHECK_IS_TRUE + "] - [数据 （" + code + "）]";
        if (StringUtils.isNotBlank(description)) {
            message += " - " + description;
        }
        return message;
    }
    public String toCheckIngIsTrueString() {
        String message = "[" + module + "] - [" + function + "] - [" + CHECKING_IS_TRUE + "] - [数据 （" + code + "）]";
        if (StringUtils.isNotBlank(description)) {
            message += " - " + description;
        }
        return message;
    }
    public String toCheckIsFalseString() {
        String message = "[" + module + "] - [" + function + "] - [" + CHECK_IS_FALSE + "] - [数据 （" + code + "）]";
        if (StringUtils.isNotBlank(description)) {
            message += " - " + description;
        }
        return message;
    }
    public String toUseIsTrueString() {
        String message = "[" + module + "] - [" + function + "] - [" + USE_IS_TRUE + "] - [数据 （" + code + "）]";
        if (StringUtils.isNotBlank(description)) {
            message += " - " + description;
        }
        return message;
    }
    public String toUseIsFalseString() {
        String message = "[" + module + "] - [" + function + "] - [" + USE_IS_FALSE + "] - [数据 （" + code + "）]";
        if (StringUtils.isNotBlank(description)) {
            message += " - " + description;
        }
        return message;
    }
    public String toDeleteString() {
        String message = "[" + module + "] - [" + function + "] - [" + DELETE + "] - [数据 （" + code + "）]";
        if (StringUtils.isNotBlank(description)) {
            message += " - " + description;
        }
        return message;
    }



    public MyLogEntity(String module, String function, String operation, String code) {
        this.module = module;
        this.function = function;
        this.operation = operation;
        this.code = code;
    }
    /**
     * Leaves operation and description null; set them through the setters if toString or a
     * description suffix is needed.
     */
    public MyLogEntity(String module, String function, String code) {
        this.module = module;
        this.function = function;
        this.code = code;
    }

    public MyLogEntity() {
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
