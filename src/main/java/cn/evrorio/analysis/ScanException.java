/*
 * Checked exception with no fields, message or constructors of its own.
 */
package cn.evrorio.analysis;

public class ScanException extends Exception{

}
