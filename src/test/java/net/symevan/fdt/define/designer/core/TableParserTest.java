/*
 * Builds a report from one HTML table with merged cells and checks the grid, the positions and the
 * lookups that parsing produces for it.
 */
package net.symevan.fdt.define.designer.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import net.symevan.fdt.define.designer.define.Report;
import net.symevan.fdt.define.designer.define.Table;

import org.junit.Test;

public class TableParserTest {

	/**
	 * Row one holds a over two columns and b over two rows, row two holds c and d, row three e
	 * over two columns and f, filling a 3 by 3 grid.
	 */
	private static final String HTML = "<table>"
			+ "<tr><td colspan=\"2\">a</td><td rowspan=\"2\">b</td></tr>"
			+ "<tr><td>c</td><td>d</td></tr>"
			+ "<tr><td colspan=\"2\" rowspan=\"1\">e</td><td>f</td></tr></table>";

	private Table table() {
		Report report = new Report("f", null, HTML);
		report.build();
		return report.getTableMap().get("f0");
	}

	@Test
	public void mergedCellsSitInTheirRightmostTopSlotAndCoveredSlotsPointToThem() {
		Table table = table();
		// A merged cell is named by its rightmost top slot, so a over A1 and B1 is B1, and every
		// slot it covers repeats that name, as C2 repeats C1. Covered slots hold null in cellData,
		// e.g. [0][0] and [1][2].
		assertArrayEquals(new String[][] { { "B1", "B1", "C1" }, { "A2", "B2", "C1" }, { "B3", "B3", "C3" } }, table.getCellIndexMap());
		// A position is the row and the td's order within its tr, not the grid column: B1 is the
		// first td of row one, giving {0,0}, and C3 is the second td of row three, giving {2,1}.
		assertArrayEquals(new int[] { 0, 0 }, table.getPosition().get("B1"));
		assertArrayEquals(new int[] { 0, 1 }, table.getPosition().get("C1"));
		assertArrayEquals(new int[] { 1, 1 }, table.getPosition().get("B2"));
		assertArrayEquals(new int[] { 2, 1 }, table.getPosition().get("C3"));
		assertEquals(null, table.getCellData()[0][0]);
		assertEquals(null, table.getCellData()[1][2]);
	}

	@Test
	public void aCellKeepsItsOwnIdAndIsKeyedByItsPid() {
		Report report = new Report("f", null, "<table><tr><td id=\"x\" pid=\"f0.A1\">a</td></tr></table>");
		report.build();
		Table table = report.getTableMap().get("f0");
		// The td's own id survives parsing, while the cell is keyed in cellMap by its pid;
		// getCellById finds it by the bare name A1.
		assertEquals("x", table.getCellById("A1").getId());
		assertSame(table.getCellById("A1"), table.getCellMap().get("f0.A1"));
	}

	@Test
	public void cellRowAndColumnIdsResolveToTheGrid() {
		Table table = table();
		// getCellById accepts both the table-prefixed pid f0.C1 and the bare name B3.
		assertSame(table.getCellData()[0][2], table.getCellById("f0.C1"));
		assertSame(table.getCellData()[2][1], table.getCellById("B3"));
		// A row or column lists only the cells that start there: row_2 omits C2, which b covers,
		// and col_1 holds only A2, since A1 and A3 are covered.
		assertEquals(Arrays.asList("A2", "B2"), table.getRowByRowId("row_2"));
		assertEquals(Arrays.asList("B1", "B2", "B3"), table.getColumnById("col_2"));
		assertEquals(Arrays.asList("C1", "C3"), table.getColumnById("col_3"));
		assertEquals(Arrays.asList("A2"), table.getColumnById("col_1"));
	}
}
