// Stand-in for a player UI library's model.
package ui;

public class UiModel {
}
