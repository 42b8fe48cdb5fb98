/*
 * Models one parsed HTML table as a grid of Cell objects plus row, column and group views onto it.
 * build must run before any lookup: it hands the tag to a TableParser and copies out the cell
 * grid, text grid, index map, row and column arrays and position map, then rescans the input for
 * group tags. Cell lookups accept spreadsheet-style ids such as B3 and turn them into zero-based
 * grid indexes. The table also keeps a list of UpdateTask objects that Report runs, in list order,
 * when writing the page back out.
 */
package net.symevan.fdt.define.designer.define;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.symevan.fdt.define.designer.core.DefineAble;
import net.symevan.fdt.define.designer.core.TableParser;
import net.symevan.fdt.define.designer.metadata.attribute.TableAttribute;
import net.symevan.fdt.define.designer.persistence.UpdateTask;

import org.htmlparser.Parser;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.TableTag;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

public class Table implements DefineAble{
	
	private String id;
	
	private String pid;
	
	private TableAttribute tableAttribute = new TableAttribute();
	
	// refer from row and column
	private Object[][] cellData;
	
	/**
	 * Set from the same TableParser run as cellData.
	 */
	private String[][] textData;
	
	private Map<String,Input> inputMap= new HashMap<String,Input>();
	
	private Map<String,Select> selectMap= new HashMap<String,Select>();
	
	private Map<String,Textarea> textareaMap = new HashMap<String,Textarea>();
	
	private Map<String,Cell> cellMap = new HashMap<String,Cell>();
	
	private String[][] cellIndexMap;
	
	/**
	 * Replaced wholesale by build with the parser's own map, so this empty map only stands until
	 * then.
	 */
	private Map<String,int[]> position = new HashMap<String,int[]>();
	
	private Map<String,Group> groupMap = new HashMap<String,Group>();
	
	private Row[] rows;
	
	private Column[] columns;
	
	/** batch update at table level. */
	private List<UpdateTask> batchUpdate = new ArrayList<UpdateTask>();
	
	/**
	 * @return the batchUpdate
	 */
	public List<UpdateTask> getBatchUpdate() {
		return batchUpdate;
	}

	/**
	 * @param batchUpdate the batchUpdate to set
	 */
	public void setBatchUpdate(List<UpdateTask> batchUpdate) {
		this.batchUpdate = batchUpdate;
	}

	public void addBatchUpdate (UpdateTask task){
		this.batchUpdate.add(task);
	}
	
	/**
	 * Linear scan comparing task ids; a null id never matches, and the first task with an equal id
	 * decides.
	 */
	public boolean containsTask(String id){
		if(id == null) return false;
		Iterator it = batchUpdate.iterator();
		while(it.hasNext()){
			UpdateTask aTask = (UpdateTask) it.next();
			if(id.equals(aTask.getId())) return true;
		}
		return false;
	}
	
	public UpdateTask getUpdateTaskById(String id){
		if(id == null) return null;
		Iterator it = batchUpdate.iterator();
		while(it.hasNext()){
			UpdateTask aTask = (UpdateTask) it.next();
			if(id.equals(aTask.getId())) return aTask;
		}
		return null;
	}
	
	public Cell getCellById(String cellId){
		if(cellId == null) return null;
		// Keeps only the text after the last dot, then maps the letter to a column and the digits
		// to a one-based row, e.g. "t1.B3" gives "B3", row 3-1 = 2 and column 1, so
		// cellData[2][1].
		cellId = cellId.substring(cellId.lastIndexOf(".")+1,cellId.length());
		int rowIndex = this.getRowIndexById(cellId)-1;
		int colIndex = this.getColumnIndexById(cellId);
		return getCellByIndex(rowIndex,colIndex);
	}
	
	public Cell getCellByIndex(int rowIndex,int colIndex){
		// No bounds check: indexes outside the grid throw ArrayIndexOutOfBoundsException, and the
		// grid is null until build runs.
		return (Cell) this.cellData[rowIndex][colIndex];
	}
	
	public Row getRowByRowId(String rowId){
		// Row ids are one-based with a row_ prefix, e.g. "row_2" gives index 1; a non-numeric
		// remainder throws NumberFormatException.
		int rowIndex = Integer.parseInt(rowId.replace("row_", "")) - 1;
		return getRowByIndex(rowIndex);
	}
	
	public Row getRowByIndex(int rowIndex){
		return this.rows[rowIndex];
	}
	
	public Column getColumnById(String columnId){
		// Same scheme with a col_ prefix: "col_3" gives index 2.
		int colIndex = Integer.parseInt(columnId.replace("col_", "")) - 1;
		return this.getColumnByIndex(colIndex);
	}
	
	public Column getColumnByIndex(int colIndex){
		return this.columns[colIndex];
	}
	
	public Group getGroupById(String groupId){
		return this.groupMap.get(groupId);
	}
	
	public List<Cell> getRowCells(String rowId){
		// Here the id is read as a plain zero-based number with no prefix, so "2" returns the
		// third grid row, cells in column order.
		int rowIndex = Integer.parseInt(rowId);
		List<Cell> cells = new ArrayList<Cell>();
		for(Object aCell : this.cellData[rowIndex]){
			cells.add((Cell)aCell);
		}
		return cells;
	}
	
	public List<Cell> getColumnCells(String colId){
		// The id is a plain zero-based column number; one cell is taken from each grid row, top to
		// bottom.
		int colIndex = Integer.parseInt(colId);
		List<Cell> cells = new ArrayList<Cell>();
		for(int i=0;i<this.cellData.length;i++){
			cells.add((Cell)this.cellData[i][colIndex]);
		}
		return cells;
	}
	
	public void build(Object obj,Parser parser){
		// A null tag leaves every field untouched.
		if(obj != null){
			TableTag table = (TableTag) obj;
			this.tableAttribute.build(obj, parser);
			TableParser tableParser = new TableParser();
			tableParser.parse(table,parser,this);
			this.cellData = tableParser.getCellsData();
			this.textData = tableParser.getTextData();
			this.cellIndexMap = tableParser.getTableIndexs();
			this.rows = tableParser.getRowsData();
			this.columns = tableParser.getColumnsData();
			this.position = tableParser.getPosition();
			// The table parse has moved the shared parser; resetting rewinds it so group
			// extraction scans the whole input from the start.
			parser.reset();
			try {
				NodeList groupNodes = parser.extractAllNodesThatMatch(new TagNameFilter("group"));
				if(groupNodes != null && groupNodes.size() > 0){
					for(int i=0;i<groupNodes.size();i++){
						Group group = new Group();
						group.build(groupNodes.elementAt(i), parser);
						// Groups are keyed by their id attribute; a later group with the same id
						// replaces the earlier one.
						this.groupMap.put(((TagNode)groupNodes.elementAt(i)).getAttribute("id"), group);
					}
				}
			} catch (ParserException e) {
				e.printStackTrace();
			}
		}
	}
	
	// column letter A, B, ... maps to index 0, 1, ...
	private int getColumnIndexById(String id){
		// Only the first character is read, after upper-casing, so "b3" and "B3" give the same
		// column.
		return id.toUpperCase().charAt(0)-65;
	}
	
	private int getRowIndexById(String id){
		// Drops the leading column letter and parses the rest, e.g. "B12" gives 12; getCellById
		// subtracts one.
		return Integer.parseInt(id.substring(1));
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public TableAttribute getTableAttribute() {
		return tableAttribute;
	}

	public void setTableAttribute(TableAttribute tableAttribute) {
		this.tableAttribute = tableAttribute;
	}

	public Object[][] getCellData() {
		return cellData;
	}

	public void setCellData(Object[][] cellData) {
		this.cellData = cellData;
	}

	public String[][] getTextData() {
		return textData;
	}

	public void setTextData(String[][] textData) {
		this.textData = textData;
	}

	public String[][] getCellIndexMap() {
		return cellIndexMap;
	}

	public void setCellIndexMap(String[][] cellIndexMap) {
		this.cellIndexMap = cellIndexMap;
	}

	public Map<String, Group> getGroupMap() {
		return groupMap;
	}

	public void setGroupMap(Map<String, Group> groupMap) {
		this.groupMap = groupMap;
	}

	public Row[] getRows() {
		return rows;
	}

	public void setRows(Row[] rows) {
		this.rows = rows;
	}

	public Column[] getColumns() {
		return columns;
	}

	public void setColumns(Column[] columns) {
		this.columns = columns;
	}

	public Map<String, int[]> getPosition() {
		return position;
	}

	public void setPosition(Map<String, int[]> position) {
		this.position = position;
	}

	public Map<String, Cell> getCellMap() {
		return cellMap;
	}

	public void setCellMap(Map<String, Cell> cellMap) {
		this.cellMap = cellMap;
	}

	public Map<String, Input> getInputMap() {
		return inputMap;
	}

	public void setInputMap(Map<String, Input> inputMap) {
		this.inputMap = inputMap;
	}

	public Map<String, Select> getSelectMap() {
		return selectMap;
	}

	public void setSelectMap(Map<String, Select> selectMap) {
		this.selectMap = selectMap;
	}

	public Map<String, Textarea> getTextareaMap() {
		return textareaMap;
	}

	public void setTextareaMap(Map<String, Textarea> textareaMap) {
		this.textareaMap = textareaMap;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}
	
}
