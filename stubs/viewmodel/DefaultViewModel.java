// Stand-in for a library's default ViewModel (type only).
package viewmodel;

import androidx.lifecycle.ViewModel;

public class DefaultViewModel extends ViewModel {
}
