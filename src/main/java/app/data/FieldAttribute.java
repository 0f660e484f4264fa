/*
 * Names the three flags a schema field can be given.
 */
package app.data;

public enum FieldAttribute {
	INDEXED,
	
	PRIMARY_KEY,
	
	REQUIRED
}
