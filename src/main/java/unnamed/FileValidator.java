/*
 * Validator that throws FileNotFoundException when the file is not a valid package archive for the
 * application, and never allows itself to be skipped.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileValidator extends Validator {
	@Override
	public void verify() throws Exception {
		if (!AppUtils3.isPackageArchiveValid(AppUtils4.getApplication(), file.getAbsolutePath())) {
			throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public boolean canSkip() throws Exception {
		return false;
	}
}
