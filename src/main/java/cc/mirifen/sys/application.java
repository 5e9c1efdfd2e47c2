package cc.mirifen.sys;

import javax.servlet.http.HttpServletResponse;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.context.annotation.RequestScope;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
*
* @ClassName: application
* @Description: 主程序入口
 */
@SpringBootApplication(scanBasePackages = "cc.mirifen")
public class application {

	public static void main(String[] args) {
		SpringApplication.run(application.class, args);
	}

	/**
	 * The current request's response, for code that looks it up as a bean (Export).
	 */
	@Bean
	@RequestScope
	public HttpServletResponse response() {
		return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getResponse();
	}

}
