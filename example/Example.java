/*
 * Runs a command-line demo: the first argument, or 1234.5 when none is given, is written in
 * Chinese capital numerals. The result is stored in a temporary XML file as the text of an amount
 * element, with the original figure as its value attribute. The file is then read back by XPath,
 * printed as raw XML and as JSON, logged, and deleted.
 */
import java.io.File;
import java.nio.file.Files;

import com.zalnero.gtgh.DataCenter_util.BusinessImpl;
import com.zalnero.gtgh.DataCenter_util.JsonHelper;
import com.zalnero.gtgh.DataCenter_util.Rmb;
import com.zalnero.gtgh.DataCenter_util.XmlHelper;

/**
 * 示例：金额大写、XML读写、XML转JSON、写日志
 * java -cp "target/classes:target/dependency/*" example/Example.java 1234.5
 */
public class Example {
	public static void main(String[] args) throws Exception {
		String amount = args.length > 0 ? args[0] : "1234.5";
		String capitals = Rmb.CmycurD(amount);
		System.out.println("amount: " + amount + " = " + capitals);

		File file = File.createTempFile("example", ".xml");
		XmlHelper xml = new XmlHelper();
		xml.CreateXmlDocument(file.getPath(), "order", "1.0", "UTF-8", "yes");
		xml.CreateXmlNodeByXPath(file.getPath(), "/order", "amount", capitals, "value", amount);
		System.out.println("read back: " + xml.GetXmlNodeByXpath(file.getPath(), "/order/amount").getText()
				+ " (value=" + xml.GetXmlAttribute(file.getPath(), "/order/amount", "value").getValue() + ")");

		// The file is re-read as raw UTF-8 bytes so the JSON conversion sees exactly what
		// XmlHelper saved.
		String content = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		System.out.println("xml: " + content.trim());
		System.out.println("json: " + JsonHelper.xml2Json(content));
		BusinessImpl.Info("example wrote " + file.getPath());
		file.delete();
	}
}
