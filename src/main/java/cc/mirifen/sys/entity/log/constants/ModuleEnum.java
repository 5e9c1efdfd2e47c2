/*
 * Lists the business modules, each pairing a numeric code string from "1" to "10" with a display
 * name.
 */
package cc.mirifen.sys.entity.log.constants;

public enum ModuleEnum {
    //模 块 




    MODULE_SYS("1", "系统设置"),
    MODULE_BD("2", "基础数据"),
    MODULE_PU("3", "采购管理"),
    MODULE_IC("4", "库存管理"),
    MODULE_SA("5", "销售管理"),
    MODULE_PRO("6", "计划管理"),
    MODULE_OMS("7", "电商管理"),
    MODULE_PL("8", "预算管理"),
    MODULE_BI("9", "商业智能"),
    MODULE_REPORT("10", "报表中心"),;


    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    /**
     * Setters change the single shared enum constant, so every user of that constant sees the
     * change for the rest of the JVM's life.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    ModuleEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
