// Stand-in for DivKit EvaluableType: called members only.
package evaluable;

public enum EvaluableType {
    INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY
}
