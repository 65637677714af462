/*
 * Builds a CSV document in memory and writes it to a file in one pass. Callers add positional
 * header lines, named columns in output order, and rows that map column names to values. generate
 * writes all header lines first, then the line of column names, then each row's values in column
 * order, looked up by name. Each value is turned into text by its type, and strings are quoted
 * only when needed.
 */
package ru.almeto.components.lib.csv;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ARCsv
{
	/**
	 * Charset name checked in generate; when it is unsupported the platform default encoding is
	 * used and no byte order mark is written.
	 */
	private final String UNICODE = "UTF8";
	private final char SEMICOLON = ';';
	private final char COMMA = ',';
	
	private Context context;
	/**
	 * Comma unless the constructor asked for semicolons.
	 */
	private char columnSeparator;

	/**
	 * Column index to name; addColumn assigns indices 0 to lastColIndex - 1 with no gaps, which
	 * generate relies on.
	 */
	private SparseArray<String> columns;
	private int lastColIndex = 0;
	
	private ArrayList<ARCsvRow> rows;
	private ArrayList<ARCsvHeader> headers;	
	
	public ARCsv(Context context, boolean semicolonColumnSeparator)
	{
		this.columnSeparator = COMMA;
		this.context = context;
		this.rows = new ArrayList<>();
		this.columns = new SparseArray<>();
		this.headers = new ArrayList<>();
		
		if(semicolonColumnSeparator)
			this.columnSeparator = SEMICOLON;
	}
	
	/**
	 * null becomes an empty cell, Calendar and Date become locale-formatted dates, the listed
	 * number types are written as plain toString, and strings and any other object go through
	 * getString for quoting.
	 */
	private String convertValue(Object value)
	{
		String result;
		
		//TODO: Уместить в один IF
		
		if(value == null)
			result = "";
		else
		if(value instanceof String)
			result = getString((String) value);
		else
		if(value instanceof Calendar)
			result = getDateFormat(((Calendar) value).getTime());
		else 
		if(value instanceof Date)
			result = getDateFormat((Date) value);
		else
		if(value instanceof Integer || value instanceof BigDecimal || value instanceof Double || value instanceof Short || value instanceof Float)
			result = value.toString();
		else
			result = getString(value.toString());
				
		return result;
	}
	
	private String getDateFormat(Date value)
	{
		// The skeleton only names the fields; getBestDateTimePattern picks their order and
		// separators for the default locale.
		return (String) DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(),"dd/MM/yyyy"), value);
	}
	
	private String getString(String value)
	{
		// Quoting applies only when the value contains a comma, the column separator, a line break
		// or a double quote. Inner quotes are doubled, e.g. a"b becomes "a""b".
		if(value.contains(",") || value.indexOf(columnSeparator) >= 0 || value.contains("\n") || value.contains("\r") || value.contains("\""))
			return "\"" + value.replace("\"", "\"\"") + "\"";
		return value;
	}
		
	/**
	 * Columns appear in call order; a duplicate name gets its own index, but both cells read the
	 * same row entry.
	 */
	public void addColumn(String columnName)
	{
		columns.put(lastColIndex, columnName);
		lastColIndex++;
	}
	
	/**
	 * Unset header cells stay null and are written as empty fields.
	 */
	public ARCsvHeader addHeader(int columnsCount)
	{
		final ARCsvHeader header = new ARCsvHeader(columnsCount);
		headers.add(header);
		return header;
	}
	
	public ARCsvRow addRow()
	{
		final ARCsvRow row = new ARCsvRow();
		rows.add(row);
		
		return row;
	}
	
	public boolean generate(File fStream) throws IOException
	{
		final OutputStream fos = new FileOutputStream(fStream);
		
		final OutputStreamWriter outputStreamWriter;
	    if (Charset.isSupported(UNICODE)) 
	    {
	    	outputStreamWriter = new OutputStreamWriter(fos, Charset.forName(UNICODE));
	        // U+FEFF as the first character is the byte order mark, which lets readers detect
	        // UTF-8.
	        outputStreamWriter.write(0xFEFF);
	    } 
	    else
	     	outputStreamWriter = new OutputStreamWriter(fos);
		
		for(final ARCsvHeader header: headers)
		{
			for(int i=0; i < header.size(); i++)
			{
				if(i > 0)
					outputStreamWriter.append(columnSeparator);
				outputStreamWriter.append(convertValue(header.get(i)));
			}
			outputStreamWriter.append(System.lineSeparator());
		}
		
		// The column-name line ends without a line break; each row writes its break first, so the
		// file ends with no trailing break.
		for(int i=0; i < lastColIndex; i++)
		{
			if(i > 0)
				outputStreamWriter.append(columnSeparator);
			
			outputStreamWriter.append(getString(columns.get(i)));
		}
		
		for(final ARCsvRow row: rows)
		{
			outputStreamWriter.append(System.lineSeparator());
			for(int i=0; i < lastColIndex; i++)
			{
				if(i > 0)
					outputStreamWriter.append(columnSeparator);
				// A row with no value for a column yields null, written as an empty cell.
				outputStreamWriter.append(convertValue(row.getValue(columns.get(i))));
			}
		}
		
		// Closing the writer flushes its buffered characters into fos before the stream itself is
		// closed.
		outputStreamWriter.close();
		fos.close();
		return true;
	}
}
