/*
 * Checks that Persistor.genPid wraps a bare HTML fragment in an HTML element and numbers tags as
 * prefix_tag_count, keeping one count per tag kind. It also checks that the result is written back
 * over the file it was read from.
 */
package net.symevan.fdt.define.formdesigner.persistence;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PersistorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aFragmentIsWrappedInHtmlAndNumberedPerTagKind() throws Exception {
		File file = tmp.newFile("fragment.html");
		Files.write(file.toPath(), "<div cusType=\"zLabel\">a</div><div>b</div><input type=\"radio\"/><input/><select></select>"
				.getBytes(StandardCharsets.UTF_8));
		Persistor persistor = new Persistor(file.getAbsolutePath());
		persistor.genPid("p");
		// The zLabel div gets p_div_0 but the plain div gets no pid. Both inputs, the radio
		// included, share the input count 0 and 1. The select has its own count. A newline comes
		// before the closing tag.
		assertEquals("<HTML><div cusType=\"zLabel\" pid=p_div_0>a</div><div>b</div><input type=\"radio\" pid=p_input_0 />"
				+ "<input pid=p_input_1 /><select pid=p_select_0></select>\n</HTML>", persistor.getHtml());
		// The file on disk must equal getHtml exactly.
		assertEquals(persistor.getHtml(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}
}
