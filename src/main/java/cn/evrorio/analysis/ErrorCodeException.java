/*
 * Checked exception that carries only an integer error code and no message.
 */
package cn.evrorio.analysis;

public class ErrorCodeException  extends Exception {
	private int errorCode;
	
	public ErrorCodeException(int code){
		this.errorCode = code;
	}
	
	public int getErrorCode(){
		return this.errorCode;
	}
}
