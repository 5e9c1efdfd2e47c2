package cc.mirifen.sys;

/**
*
* @ClassName: application
* @Description: 主程序入口
 */
public class application {

	/**
	 * The method body is empty, so running this class starts nothing and exits at once.
	 */
	public static void main(String[] args) {
	}

}
