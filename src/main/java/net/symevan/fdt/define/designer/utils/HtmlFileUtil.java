/*
 * Reads and writes form template files, derives runtime file paths from template paths, and
 * resolves absolute locations from a configured class path or the class loader. Text read through
 * the path-based getText overloads is passed through filterWWtag. That step rewrites each
 * ww:property and c:out tag into an inline " name={key:value} " form. getFormRunTimePath builds on
 * getJspRunTimePath: when the runtime JSP is absent, it runs Persistor and Form to produce it. It
 * then strips the template root to return a "/"-separated path. toSeparatorChar normalizes
 * separators for most of the path helpers.
 */
package net.symevan.fdt.define.designer.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import net.symevan.bpm.engine.config.BPMConfig;
import net.symevan.common.logging.Log;
import net.symevan.common.logging.LogFactory;
import net.symevan.common.property.Properties;
import net.symevan.common.util.ClassUtility;
import net.symevan.common.util.CnToSpell;
import net.symevan.common.util.FileUtility;
import net.symevan.fdt.define.formdesigner.model.Form;
import net.symevan.fdt.define.formdesigner.persistence.Persistor;
import net.symevan.j2ee.util.StringUtil;

public class HtmlFileUtil {

	/**
	 * JSP header that declares UTF-8 content and maps the struts-tags library to the ww prefix,
	 * the same prefix filterWWtag looks for.
	 */
	public static String jsptop = "<%@ page contentType=\"text/html; charset=UTF-8\"%> " +
			" <%@ taglib uri=\"/struts-tags\" prefix=\"ww\"%>";

	private static final Log logger = LogFactory.getLog("FDT",HtmlFileUtil.class);

	/**
	 * 根据文件名获取文件的文本
	 * 
	 * @param String
	 *            fn 文件路径
	 * @return String 文件内容
	 */
	public static String getText(String fn) {
		// A null encoding makes getText use the platform default charset.
		return getText(fn, null);
	}

	/**
	 * 根据文件名，编码类型获取文件的文本
	 * 
	 * @param String
	 *            fn 文件路径
	 * @param String
	 *            encode 编码类型
	 * @return String 文件内容
	 */
	public static String getText(String fn, String encode) {
		FileInputStream infile = null;
		BufferedReader reader = null;
		StringBuffer sb = new StringBuffer(1000);
		try {
			// Returns null for a missing file, an unknown charset, or any read error. readLine
			// drops line terminators and each line is rejoined with "\n", so CRLF files come back
			// with LF and always end in "\n".
			infile = new FileInputStream(fn);
			if (encode != null)
				reader = new BufferedReader(new InputStreamReader(infile, encode));
			else
				reader = new BufferedReader(new InputStreamReader(infile));
		} catch (FileNotFoundException e) {
			System.err.println("no file found !");
			return null;
		} catch (UnsupportedEncodingException e) {
			System.err.println("UnsupportedEncodingException: " + encode);
			// The stream is open but no reader owns it yet, so it is closed directly.
			close(infile);
			return null;
		}
		String str = null;
		try {
			while ((str = reader.readLine()) != null) {
				sb.append(str).append("\n");
			}
			reader.close();
			infile.close();
		} catch (Exception e) {
			return null;
		}
		// Unlike the File overloads, this result has its ww and c:out tags rewritten.
		return filterWWtag(sb.toString());
	}

	/**
	 * 根据文件获取它的文本内容
	 * 
	 * @param File
	 *            file
	 * @return String 文本内容
	 */
	public static String getText(File file) {
		return getText(file, null);
	}

	/**
	 * 根据文件名，编码类型获取文件的文本
	 * 
	 * @param File
	 *            file 文件
	 * @param String
	 *            encode 编码类型
	 * @return String 文件内容
	 */
	public static String getText(File file, String encode) {
		FileInputStream infile = null;
		BufferedReader reader = null;
		StringBuffer sb = new StringBuffer(1000);
		try {
			infile = new FileInputStream(file);
			if (encode != null)
				reader = new BufferedReader(new InputStreamReader(infile, encode));
			else
				reader = new BufferedReader(new InputStreamReader(infile));
		} catch (FileNotFoundException e) {
			System.err.println("no file found !");
			return null;
		} catch (UnsupportedEncodingException e) {
			// An unknown charset returns null, as the path-based overload does.
			e.printStackTrace();
			close(infile);
			return null;
		}
		String str = null;
		try {
			while ((str = reader.readLine()) != null) {
				sb.append(str).append("\n");
			}
			reader.close();
			infile.close();
		} catch (Exception e) {
			return null;
		}

		// Raw text: the File overloads apply no tag filtering.
		return sb.toString();
	}

	/**
	 * Close errors are printed and swallowed. Only called after the stream was opened, so infile
	 * is non-null here.
	 */
	private static void close(FileInputStream infile) {
		try {
			infile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据完整的文件路径检查文件是否存在，存在返回true，否则返回false
	 * 
	 * @param String
	 *            fn
	 * @return boolean
	 */
	public static boolean isExistFile(String fn) {
		File file = new File(fn);
		return file.exists();
	}

	/**
	 * Refuses a file name that does not lie under the server home, where the forms are kept.
	 */
	public static void checkInServerHome(String fn) {
		// Both paths are made absolute and normalized, so "home/../x" cannot pass. Path.startsWith
		// compares whole name elements, so "/srv/home2" does not count as under "/srv/home". A
		// relative fn is resolved against the working directory.
		Path home = Paths.get(BPMConfig.getServerHome()).toAbsolutePath().normalize();
		if (fn == null || !Paths.get(fn).toAbsolutePath().normalize().startsWith(home))
			throw new IllegalArgumentException("not under the server home: " + fn);
	}

	/**
	 * 根据原始的路径获取真正的运行使用的路径
	 * 
	 * @param String
	 *            fn
	 * @return String
	 */
	public static String getRunTimePath(String fn) {
		// The file name must contain a dot, or substring(0, -1) throws. The runtime prefix goes
		// before the first dot of the name, e.g. "a/report.html" gives "a/report_runtime.html".
		String dir = FileUtility.getPath(fn,File.separatorChar);
		String fileName = fn.substring(dir.length() + 1, fn.length());
		// dir.length() + 1 skips the separator after the directory. The pieces are joined with
		// "/", which toSeparatorChar then turns into the platform separator.
		String runTimePath = dir + "/" + fileName.substring(0, fileName.indexOf(".")) + "_" + FdtConst.JSP_RUNTIME_PREFIX + fileName.substring(fileName.indexOf("."), fileName.length());
		return toSeparatorChar(runTimePath);
	}

	/**
	 * 根据完整的文件路径输出HTML内容
	 * 
	 * @param String
	 *            str
	 * @param String
	 *            fn
	 * @throws IOException 
	 */
	public static void outputHTML(String str, String fn) throws IOException {
		// Missing parent directories are created first, and the content is written as UTF-8.
		// PrintWriter swallows IOExceptions, so checkError after close is what turns a failed
		// write into an IOException.
		String dir = FileUtility.getPath(fn,File.separatorChar);
		File f = new File(dir);
		if (!f.exists())
			f.mkdirs();
		PrintWriter out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fn), "UTF-8")));
		out.write(str);
		out.close();
		if (out.checkError())
			throw new IOException("fail to write " + fn);
	}

	/**
	 * 获取目录下所有的文件名称
	 * 
	 * @param String
	 *            dir
	 * @return List 列表
	 */
	public static List<String> getAllFileNamesByDir(String dir) {
		File file = new File(dir);
		// dir must be an existing, readable directory. Otherwise list() gives null and
		// Arrays.asList throws NullPointerException. Name order is whatever File.list returns.
		return Arrays.asList(file.list());
	}

	/**
	 * 获取目录下所有文件 后缀为txt的文件名称
	 * 
	 * @param String
	 *            dir
	 * @return List 列表
	 */
	public static List<String> getFileTxtNamesByDir(String dir) {
		File file = new File(dir);
		// The suffix match is case-sensitive, so "notes.TXT" is left out.
		String[] files = file.list(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(".txt");
			}
		});
		return Arrays.asList(files);
	}

	/**
	 * 获取目录下所有文件 后缀为html的文件名称
	 * 
	 * @param String
	 *            dir
	 * @return List 列表
	 */
	public static List<String> getFileHtmlNamesByDir(String dir) {
		File file = new File(dir);
		String[] files = file.list(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				// Case-sensitive like the txt filter: "page.HTML" is not listed.
				return name.endsWith(".html");
			}
		});
		return Arrays.asList(files);
	}

	/**
	 * 备份文件
	 * 
	 * @param String
	 *            dir，fn
	 * @return 无
	 */
	public static void backupFile(String dir, String fn, String newdir, String newfn) throws IOException {
		// Paths are joined by plain concatenation, so dir and newdir must end with a separator. A
		// missing source does nothing. Bytes are copied in 1024-byte chunks, replacing any
		// existing target.
		if(new File(dir + fn).exists()){
			FileInputStream fis = new FileInputStream(dir + fn);
			File path = new File(newdir);
			if (!path.exists())
				path.mkdirs();
			FileOutputStream fos = new FileOutputStream(newdir + newfn);
			byte[] buf = new byte[1024];
			int i = 0;
			while ((i = fis.read(buf)) != -1) {
				fos.write(buf, 0, i);
			}
			fis.close();
			fos.close();
		}
	}

	/**
	 * 删除文件
	 * 
	 * @param String
	 *            dir，fn
	 * @return 无
	 */
	public static void deleteFile(String dir, String fn) {
		// Same concatenation rule as backupFile; an absent file is silently ignored.
		File file = new File(dir + fn);
		if (file.exists())
			file.delete();
	}

	/**
	 * 获取文件最后修改时间
	 * 
	 * @param String
	 *            fileName
	 * @return long
	 */
	public static long getLastModified(String fileName) {
		File file = new File(fileName);
		return file.lastModified();
	}

	/**
	 * 判断文件是否能写
	 * 
	 * @param String
	 *            fileName
	 * @param long lastModified
	 * @return boolean
	 */
	public static boolean isCanWrite(String fileName, long lastModified) {
		// True when the file has not changed after the given stamp. With a stamp of 1000, a file
		// modified at 1000 gives true and one at 1001 gives false. A missing file reports 0, so
		// any non-negative stamp gives true.
		if (getLastModified(fileName) <= lastModified)
			return true;
		else
			return false;
	}

	/**
	 * 获取classPath的绝对路径
	 */
	public static String getAbsolutePath(String relativePath) {
		relativePath=toSeparatorChar(relativePath);
		String classPath = null;
		// 如果配置文件中定义ClassPath，则直接使用该路径
		
		try {
			Properties props = new Properties();
			// A configured classPath property wins: relativePath is appended to it with no
			// separator added. Without it, the resource is looked up through the class loader and
			// must exist, or getResource yields null.
			props.load(ClassUtility.loadResource("bpm_init.properties"));
			classPath = props.getProperty("classPath");
			if (classPath == null) {
				try {
					// The URI form decodes escapes such as "%20". If URI conversion fails, the raw
					// URL path is used as is.
					classPath = Thread.currentThread().getContextClassLoader().getResource(relativePath).toURI().getPath();
				} catch(URISyntaxException e) {
					classPath = Thread.currentThread().getContextClassLoader().getResource(relativePath).getPath();
				}
			} else {
				classPath += relativePath;
			}
		} catch (IOException ioe) {
			System.out.println("Fail to load bpm initial file "+relativePath + "bpm_init.properties");
			ioe.printStackTrace();
			
			try {
				// When bpm_init.properties cannot be loaded, this class's own loader is tried
				// first.
				classPath = HtmlFileUtil.class.getClassLoader().getResource(relativePath).toURI().getPath();
			} catch (URISyntaxException e) {
				classPath = Thread.currentThread().getContextClassLoader().getResource(relativePath).getPath();
			}
		}
		return classPath;
	}

	/**
	 * 获取固定模板（即网站自带，只能查看，不能编辑的文件）的绝对路径
	 * @param url
	 *            配置文件中配置的路径
	 */
	public static String getFdtTemplateAbsolutePath(String url) {
			// Resolves "../.." through getAbsolutePath, then appends url with no separator added,
			// so url should start with one.
			return getAbsolutePath("../..")+url;
	}

	/**
	 * 获取Src模板的绝对路径
	 * @param url
	 *            配置文件中配置的路径
	 */
	public static String getSrcTemplateAbsolutePath(String url) {
		// Identical to getFdtTemplateAbsolutePath.
		return getAbsolutePath("../..")+url;
	}

	/**
	 * 获取运行时的绝对路径
	 * @param url 请在填加路径前面加"/"
	 */
	public static String getFdtRunTimeAbsolutePath(String activityDefId, String url, String basepath) {
		if (basepath == null)
			basepath = getAbsolutePath("../..");
		// With basepath "/b", activityDefId "a1" and url "/x.html" this yields
		// "/b/fdt/form/a1/x.html". With a null activityDefId it yields "/b/fdt/form/x.html".
		String filepath = basepath+"/fdt/form" + url;
		if(activityDefId!=null)
			filepath = basepath+"/fdt/form"+"/"+activityDefId + url;
		if(filepath == null){
			getFdtTemplateAbsolutePath(url);
		}

		
		return toSeparatorChar(filepath);
	}

	/**
	 * 过滤掉html中的ww标签，保存页面值传递
	 * @param htmlString
	 * @return
	 */
	public static String filterWWtag(String htmlString) {
		// 找出所有属性
		if (htmlString.indexOf("<ww:property") != -1) {
			String tagHtml = htmlString;
			// Takes the first tag and cuts it off after its first "/>". The recursive call repeats
			// this until no such tag remains. c:out tags are handled the same way afterwards.
			int startIndex = htmlString.indexOf("<ww:property");
			String subStr = htmlString.substring(startIndex);
			int endIndex = subStr.indexOf("/>");
			tagHtml = subStr.substring(0, endIndex + 2);
			htmlString = replaceWW2HTML(htmlString, tagHtml);
			// 循环递规
			htmlString = filterWWtag(htmlString);
		}
		// 找出所有输出
		if (htmlString.indexOf("<c:out") != -1) {
			String tagHtml = htmlString;
			int startIndex = htmlString.indexOf("<c:out");
			String subStr = htmlString.substring(startIndex);
			int endIndex = subStr.indexOf("/>");
			tagHtml = subStr.substring(0, endIndex + 2);
			htmlString = replaceWW2HTML(htmlString, tagHtml);
			// 循环递规
			htmlString = filterWWtag(htmlString);
		}
		return htmlString;
	}

	private static String replaceWW2HTML(String allHtml, String wwtag) {
		String tagType = null;
		// The tag name must be followed by a space. "<ww:property" gives the prefix " property={".
		tagType = wwtag.substring(0, wwtag.indexOf(" "));
		StringBuffer app = new StringBuffer(" " + tagType.substring(tagType.indexOf(":") + 1, tagType.length()) + "={");

		// 设置htmlattr属性 得到html的属性
		app = replaceHtml2Arr(wwtag.substring(wwtag.indexOf(" "), wwtag.length()), app);
		// 补上ww的xml结尾
		app.append("} ");
		// Traced: `<ww:property value="name"/>` becomes " property={value:name} ".
		allHtml = StringUtil.replace(allHtml, wwtag, app.toString());
		return allHtml;
	}

	/**
	 * 递规获取html的属性，之间装载到属性值数组中
	 * @param html
	 * @param app
	 * @return
	 */
	private static StringBuffer replaceHtml2Arr(String html, StringBuffer app) {
		// Each pass takes one key="value" pair and appends "key:value,". It then recurses on the
		// text after the closing quote. With no quoted pair left, the last character is removed,
		// which drops the trailing comma.
		if (html.indexOf("\"") > -1 && html.indexOf("=\"") != -1) {
			int eqIndex = html.indexOf("=\"");
			String key = html.substring(html.indexOf(" "), eqIndex).trim();
			String apphtml = html.substring(html.indexOf("\"") + 1, html.length()).trim();
			String htmlvalue = html.substring(eqIndex + 2, apphtml.indexOf("\"") + eqIndex + 2).trim();

			app.append(key + ":" + htmlvalue + ",");
			replaceHtml2Arr(html.substring(apphtml.indexOf("\"") + eqIndex + 3, html.length()), app);
		} else {
			app.deleteCharAt(app.length() - 1);
		}
		return app;
	}

	public static void main(String[] args) {
	}

	public static String getJspRunTimePath(String srcTplPath) {
		String path = null;
		try {
			File file = new File(srcTplPath);
			if (file.exists() && file.isFile()) {
				// The canonical path has its file name replaced by CnToSpell's full spelling plus
				// ".jsp". The server home prefix is then swapped for the template root. The result
				// is null if the file is missing or canonicalization fails.
				path = file.getCanonicalPath().replace(file.getName(), "") + CnToSpell.getFullSpell(file.getName()) + ".jsp";
				String runtimePath=new File(getFdtTemplateAbsolutePath("")).getCanonicalPath();
				String serverHome=new File(BPMConfig.getServerHome()).getCanonicalPath();
				// Brought to the same separator form as path, so the prefix replacement can match.
				String shome=toSeparatorChar(serverHome);
				path = StringUtil.replace(path, shome, runtimePath);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return path == null ? null : toSeparatorChar(path);
	}

	public static String getFormRunTimePath(String srcTplPath) {
		String path = null;
		try {
			File file = new File(srcTplPath);
			if (file.exists() && file.isFile()) {
				path = getJspRunTimePath(srcTplPath);
				/**运行时jsp不存在时，为模板生成PID并生成jsp*/
				try{
					File jspfile = new File(path);
					// When the JSP is missing, PIDs are generated on the template and the form is
					// built from it; flushAndGenjsp then writes the JSP. Errors are printed and
					// the path is still returned.
					if(!jspfile.exists()){
						Persistor persistor = new Persistor(srcTplPath);
						persistor.genPid("component");
						Form form = new Form();
						form.build(srcTplPath);
						persistor.flushAndGenjsp(form);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				String runtimePath=new File(getFdtTemplateAbsolutePath("")).getCanonicalPath();
				// With root "/w", "/w/fdt/form/x.jsp" becomes "/fdt/form/x.jsp", with "/"
				// separators on any platform.
				path = StringUtil.replace(path, runtimePath, "");
				/**兼容windows和linux路径分隔符*/
				path = StringUtil.replace(path, File.separator, "/");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return path;
	}

	public static String toSeparatorChar(String url){
		// Converts "/" to the platform separator, then collapses each doubled separator once, so
		// "a//b" becomes "a/b" but "a///b" becomes "a//b".
		String l=url.replace('/', File.separatorChar);
		l=l.replace(String.valueOf(File.separatorChar) + File.separator,File.separator);
		return l;
	}
	
}
