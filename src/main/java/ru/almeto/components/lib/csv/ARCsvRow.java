/*
 * One CSV data row mapping column name to value; ARCsv reads it in column order, putValue chains,
 * and a repeated name replaces the earlier value.
 */
package ru.almeto.components.lib.csv;

import java.util.HashMap;

public class ARCsvRow
{
	private HashMap<String, Object> values;
	
	public ARCsvRow()
	{
		values = new HashMap<>();
	}

	public Object getValue(String columnName)
	{
		// An unknown column name gives null, which ARCsv writes as an empty cell.
		return (!values.containsKey(columnName) ? null : values.get(columnName));
	}
	
	public ARCsvRow putValue(String columnName, Object value)
	{
		values.put(columnName, value);
		return this;
	}
}
