/*
 * Flattens an HTML table, read through the htmlparser library, into a rectangular grid that
 * accounts for rowspan and colspan. A first pass walks every row and cell, building Row and Cell
 * objects and registering each cell and its nested input, select and textarea controls in the
 * given Table's maps. A second pass drops each cell into the first free slot of its row and marks
 * every slot it spans with the letter-plus-row index of the slot that owns it. The results are
 * kept as instance state and read back through the getters once parse has run.
 */
package net.symevan.fdt.define.designer.core;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.symevan.fdt.define.designer.define.Cell;
import net.symevan.fdt.define.designer.define.Column;
import net.symevan.fdt.define.designer.define.Input;
import net.symevan.fdt.define.designer.define.Row;
import net.symevan.fdt.define.designer.define.Select;
import net.symevan.fdt.define.designer.define.Table;
import net.symevan.fdt.define.designer.define.Textarea;

import org.htmlparser.Parser;
import org.htmlparser.lexer.Lexer;
import org.htmlparser.lexer.Page;
import org.htmlparser.tags.InputTag;
import org.htmlparser.tags.SelectTag;
import org.htmlparser.tags.TableColumn;
import org.htmlparser.tags.TableRow;
import org.htmlparser.tags.TableTag;
import org.htmlparser.tags.TextareaTag;
import org.htmlparser.util.NodeList;

public class TableParser {
	/**
	 * Used both to encode the html string into bytes and to decode them in the Page, so the two
	 * always agree; it is static and not final, so changing it affects every parser.
	 */
	public static String DEFAULT_CHARSET = "utf-8";

	// * * 表的索引数据,cell的id,空代表该格为被cell合并的格子(比如已跨行);
	private String[][] tableIndexs;
	// * 装的是表的位置坐标数据;
	private Object[][] cellsData;
	// * 装的是表的每行的数据数组;
	private Row[] rowsData;
	// * 装的是表的每列的数据数组;
	private Column[] columnsData;
	// * 装的是表的每格的数据的文本值;
	private String[][] textData;
	// 存储以格子索引为key,{行,列}为value的映射;
	private Map<String, int[]> position = new HashMap<String, int[]>();

	/**
	 * If the charset is unsupported, getParser returns null and that null parser is what gets
	 * passed on.
	 */
	public void parse(TableTag tabletag, String html, Table table) {
		this.parse(tabletag, getParser(html), table);
	}

	/**
	 * On an UnsupportedEncodingException the stack trace is printed and null is returned rather
	 * than thrown.
	 */
	private Parser getParser(String html) {
		InputStream stream = null;
		Parser parser = null;
		Page page = null;
		try {
			stream = new ByteArrayInputStream(html.getBytes(DEFAULT_CHARSET)); // 将字符串转为流
			page = new Page(stream, DEFAULT_CHARSET);
			parser = new Parser(new Lexer(page));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return parser;
	}

	/**
	 * Every field except position is reassigned here; position is never cleared, so its entries
	 * from earlier calls stay in the map.
	 */
	public void parse(TableTag tabletag, Parser parserHtml, Table table) {
		TableRow[] rows = tabletag.getRows();

		int rowCount = rows.length;
		// The grid width comes from the first row only, e.g. a first row holding a td with
		// colspan=2 and a plain td gives 3 columns.
		int columnCount = 0; // * 初始列数,
		// * 每行的cell列表
		List<List> tableLs = new ArrayList<List>();
		// * 文本数据列表
		List<List<String>> textLs = new ArrayList<List<String>>();
		// 初始化行数组数据
		rowsData = new Row[rowCount];
		for (int i = 0; i < rows.length; i++) {
			Row row = new Row();
			row.build(rows[i], parserHtml);
			rowsData[i] = row;
			List<Cell> rowls = new ArrayList<Cell>();
			List<String> textRowls = new ArrayList<String>();
			TableColumn[] columns = rows[i].getColumns();
			for (int j = 0; j < columns.length; j++) {
				if (i == 0) {
					// * 如果是初始行,需要count列数:
					String colspan = columns[j].getAttribute("colspan");
					// A missing or empty colspan counts as one column.
					if (colspan != null && !"".equals(colspan)) {
						columnCount += Integer.parseInt(colspan);
					} else {
						columnCount++;
					}
				}
				Cell cell = new Cell();
				// * 单元格内的element;
				cell.setId(columns[j].getAttribute("id"));
				cell.getCellAttribute().setColspan(columns[j].getAttribute("colspan"));
				cell.getCellAttribute().setRowspan(columns[j].getAttribute("rowspan"));
				cell.setPid(columns[j].getAttribute("pid"));
				// Both pid and cellId take the td's pid attribute, so the cell map below is keyed
				// by pid.
				cell.setCellId(columns[j].getAttribute("pid"));
				cell.build(columns[j], parserHtml);
				table.getCellMap().put(cell.getCellId(), cell); // 把Cell放到map中
				// *find all about input,select,textarea etc.
				TableColumn td = columns[j];
				// searchFor with true descends recursively, so controls nested at any depth inside
				// the td are found; an exception is printed and the cell is still recorded.
				try {
					NodeList inputTagList = td.searchFor(InputTag.class, true);
					NodeList selectTagList = td.searchFor(SelectTag.class, true);
					NodeList textareaTagList = td.searchFor(TextareaTag.class, true);
					for (int k = 0; k < inputTagList.size(); k++) {
						Input input = new Input();
						InputTag inputtag = (InputTag) inputTagList.elementAt(k);
						input.setId(inputtag.getAttribute("id"));
						// A control with no pid, or an empty one, inherits the td's pid and is
						// stored in the map under that key.
						if (inputtag.getAttribute("pid") == null || inputtag.getAttribute("pid").equals("")) {
							input.setPid(td.getAttribute("pid"));
						} else {
							input.setPid(inputtag.getAttribute("pid"));
						}
						input.build(inputtag, parserHtml);
						table.getInputMap().put(input.getPid(), input); // 把Input放到map中
					}
					for (int k = 0; k < selectTagList.size(); k++) {
						Select select = new Select();
						SelectTag selecttag = (SelectTag) selectTagList.elementAt(k);
						select.setId(selecttag.getAttribute("id"));
						if (selecttag.getAttribute("pid") == null || selecttag.getAttribute("pid").equals("")) {
							select.setPid(td.getAttribute("pid"));
						} else {
							select.setPid(selecttag.getAttribute("pid"));
						}
						select.build(selecttag, parserHtml);
						table.getSelectMap().put(select.getPid(), select);
					}
					for (int k = 0; k < textareaTagList.size(); k++) {
						Textarea textarea = new Textarea();
						TextareaTag textareatag = (TextareaTag) textareaTagList.elementAt(k);
						textarea.setId(textareatag.getAttribute("id"));
						if (textareatag.getAttribute("pid") == null || textareatag.getAttribute("pid").equals("")) {
							textarea.setPid(td.getAttribute("pid"));
						} else {
							textarea.setPid(textareatag.getAttribute("pid"));
						}
						textarea.build(textareatag, parserHtml);
						table.getTextareaMap().put(textarea.getPid(), textarea);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				rowls.add(cell);
				// Cells and their texts are appended in step, so index j matches in both lists for
				// the second pass.
				textRowls.add(columns[j].getStringText());
			}
			tableLs.add(rowls);
			textLs.add(textRowls);
		}
		Object[][] tableMap = new Object[rowCount][columnCount]; // 装的是重新定位后的每格数据.
		textData = new String[rowCount][columnCount]; // 装的是重新定位后的每格文本值;
		// Second pass: i is the source row and j the cell's position within that row's td list,
		// not its grid column.
		for (int i = 0; i < tableLs.size(); i++) { // 横坐标
			List<Cell> cells = (List<Cell>) tableLs.get(i); // 单元格组合
			List<String> texts = textLs.get(i);
			for (int j = 0; j < cells.size(); j++) { // 纵坐标
				Cell cell = cells.get(j);
				String text = texts.get(j);
				if (cell.getCellAttribute().getRowspan() != null) {
					int rowspan = Integer.parseInt(cell.getCellAttribute().getRowspan().trim());
					if (cell.getCellAttribute().getColspan() != null) {
						int colspan = Integer.parseInt(cell.getCellAttribute().getColspan().trim());
						int currentIndex = -1;
						// The first null slot is the first column not already taken by an earlier
						// cell in this row or by a rowspan from a row above.
						for (int k = 0; k < columnCount; k++) {
							if (tableMap[i][k] == null) {
								int m = 0;
								for (; m < colspan - 1; m++) {
									// A colspan cell sits in its rightmost slot and the slots to
									// its left hold that slot's index; e.g. colspan=3 at k=0 in
									// row 0 stores "C1" in columns 0 and 1 and the Cell in column
									// 2, and position maps "C1" to {0, j}.
									tableMap[i][k + m] = getIndex(k + colspan - 1, i);
									textData[i][k + m] = text;
								}
								tableMap[i][k + m] = cell;// 只记录右上角坐标的Cell.
								textData[i][k + m] = text;
								position.put(getIndex(k + colspan - 1, i), new int[] { i, j }); // 记录位置
								currentIndex = k;
								break;
							}
						}
						// Rows below get the owner's index in every spanned column; e.g.
						// rowspan=2, colspan=2 found at k=1 in row 0 writes "C1" to row 1, columns
						// 1 and 2.
						for (int k = 1; k < rowspan; k++) {
							for (int m = 0; m < colspan; m++) {
								tableMap[i + k][currentIndex + m] = getIndex(currentIndex + colspan - 1, i);
								textData[i + k][currentIndex + m] = text;
							}
						}
						continue;
					} else {
						// Without colspan the Cell sits in its leftmost slot, and the rows below
						// in that column hold its index.
						int currentIndex = -1;
						for (int k = 0; k < columnCount; k++) {
							if (tableMap[i][k] == null) {
								tableMap[i][k] = cell;// 只记录左上角坐标的Cell.
								position.put(getIndex(k, i), new int[] { i, j }); // 记录位置
								textData[i][k] = text;
								currentIndex = k;
								break;
							}
						}
						for (int k = 1; k < rowspan; k++) {
							tableMap[i + k][currentIndex] = getIndex(currentIndex, i);
							textData[i + k][currentIndex] = text;
						}
						continue;
					}
				} else {
					if (cell.getCellAttribute().getColspan() != null) {
						int colspan = Integer.valueOf(cell.getCellAttribute().getColspan().trim()).intValue();
						for (int k = 0; k < columnCount; k++) {
							if (tableMap[i][k] == null) {
								int m = 0;
								for (; m < colspan - 1; m++) {
									tableMap[i][k + m] = getIndex(k + colspan - 1, i);
									textData[i][k + m] = text;
								}
								tableMap[i][k + m] = cell;// 只记录右上角坐标的Cell.
								position.put(getIndex(k + colspan - 1, i), new int[] { i, j }); // 记录位置
								textData[i][k + m] = text;
								break;
							}
						}
						continue;
					} else {
						// A plain cell takes the first free slot in its row and covers only that
						// slot.
						for (int k = 0; k < columnCount; k++) {
							if (tableMap[i][k] == null) {
								tableMap[i][k] = cell;// 只记录左上角坐标的Cell.
								position.put(getIndex(k, i), new int[] { i, j }); // 记录位置
								textData[i][k] = text;
								break;
							}

						}
						continue;
					}
				}
			}
		}
		// * 初始化数据
		tableIndexs = new String[rowCount][columnCount];
		cellsData = new Object[rowCount][columnCount];
		columnsData = new Column[columnCount];
		// One Column per grid column, built without a tag; they are filled with indexes in the
		// final pass.
		for (int i = 0; i < columnCount; i++) {
			Column column = new Column();
			column.build(null, parserHtml);
			columnsData[i] = column;
		}
		// Final pass: owner slots record their own index in the row, the column and the index
		// grid, while placeholder strings are moved into the index grid and cleared from the cell
		// grid.
		for (int i = 0; i < tableMap.length; i++) {
			for (int j = 0; j < tableMap[i].length; j++) {
				if (tableMap[i][j] instanceof Cell) {
					rowsData[i].add(this.getIndex(j, i));
					columnsData[j].add(this.getIndex(j, i));
					tableIndexs[i][j] = this.getIndex(j, i);
				} else if (tableMap[i][j] instanceof String) {
					tableIndexs[i][j] = (String) tableMap[i][j];
					tableMap[i][j] = null;
				}
			}
		}
		// cellsData ends up holding a Cell only at owner slots and null everywhere else, including
		// slots no cell reached.
		cellsData = tableMap;
	}

	/**
	 * Renders a grid as a bordered HTML table, printing the Cell id for Cell entries and the raw
	 * value (index string or null) otherwise.
	 */
	private String toHtml(Object[][] table) {
		StringBuffer sb = new StringBuffer();
		sb.append("<table width=\"100%\" border=\"1\">\n");
		for (int i = 0; i < table.length; i++) {
			sb.append("<tr>\n");
			for (int j = 0; j < table[i].length; j++) {
				sb.append("<td>");
				sb.append(table[i][j] instanceof Cell ? ((Cell) table[i][j]).getId() : table[i][j]);
				sb.append("</td>\n");
			}
			sb.append("</tr>\n");
		}
		sb.append("</table>");
		return sb.toString();
	}

	/**
	 * The column becomes a letter counted from 'A' and the row becomes one-based, e.g. (0, 0)
	 * gives "A1" and (2, 4) gives "C5".
	 */
	private String getIndex(int colIndex, int rowIndex) {
		return Character.toString((char) (colIndex + 'A')) + Integer.toString(rowIndex + 1);
	}

	/**
	 * Returns -1 for null, blank or unparseable input, printing a message in the last case instead
	 * of throwing.
	 */
	private int parseInt(String intStr) {
		if (intStr == null || "".equals(intStr.trim()))
			return -1;
		try {
			return Integer.parseInt(intStr);
		} catch (Exception e) {
			System.out.println("number format error : can't convert " + intStr + " to int");
			return -1;
		}
	}

	/**
	 * @return the tableIndexs
	 */
	public String[][] getTableIndexs() {
		return tableIndexs;
	}

	/**
	 * @param tableIndexs
	 *            the tableIndexs to set
	 */
	public void setTableIndexs(String[][] tableIndexs) {
		this.tableIndexs = tableIndexs;
	}

	/**
	 * @return the cellsData
	 */
	public Object[][] getCellsData() {
		return cellsData;
	}

	/**
	 * @param cellsData
	 *            the cellsData to set
	 */
	public void setCellsData(Object[][] cellsData) {
		this.cellsData = cellsData;
	}

	/**
	 * @return the rowsData
	 */
	public Row[] getRowsData() {
		return rowsData;
	}

	/**
	 * @param rowsData
	 *            the rowsData to set
	 */
	public void setRowsData(Row[] rowsData) {
		this.rowsData = rowsData;
	}

	/**
	 * @return the columnsData
	 */
	public Column[] getColumnsData() {
		return columnsData;
	}

	/**
	 * @param columnsData
	 *            the columnsData to set
	 */
	public void setColumnsData(Column[] columnsData) {
		this.columnsData = columnsData;
	}

	/**
	 * @return the textData
	 */
	public String[][] getTextData() {
		return textData;
	}

	/**
	 * @param textData
	 *            the textData to set
	 */
	public void setTextData(String[][] textData) {
		this.textData = textData;
	}

	/**
	 * Keys are owner slot indexes such as "C1"; values are {source row, cell position within that
	 * row}.
	 */
	public Map<String, int[]> getPosition() {
		return position;
	}

	public void setPosition(Map<String, int[]> position) {
		this.position = position;
	}

	/**
	 * Reads the file with the platform default charset, joins its lines without their line breaks
	 * and encodes the result in DEFAULT_CHARSET; the parser is created but parse is not called.
	 */
	public static void main(String args[]) {
		try {
			StringBuffer sb = new StringBuffer();
			FileInputStream fin = new FileInputStream(new File("C:\\work\\user\\learn\\htmlproject\\HTML\\classes\\a.html"));
			String tempStr = null;
			BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
			while ((tempStr = reader.readLine()) != null) {
				sb.append(tempStr);
			}
			InputStream stream = null;
			stream = new ByteArrayInputStream(sb.toString().getBytes(DEFAULT_CHARSET)); // 将字符串转为流

			TableParser parser = new TableParser();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
