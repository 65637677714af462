/*
 * A fixed-length array of cells for one ARCsv header line, filled by position; put returns this so
 * calls can be chained, and a position outside 0 to size()-1 throws.
 */
package ru.almeto.components.lib.csv;

public class ARCsvHeader
{
	private Object[] headerValues;
	public ARCsvHeader(int columnsCount)
	{
		headerValues = new Object[columnsCount];
	}
	
	public Object get(int pos)
	{
		return headerValues[pos];
	}
	
	public ARCsvHeader put(int pos, Object value)
	{
		headerValues[pos] = value;
		return this;
	}
	
	public int size()
	{
		return headerValues.length;
	}
}
