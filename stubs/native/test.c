/* Stands in for the native library libtest.so that the sample CUNLOADNATIVE loads and unloads:
 * foo prints the text it is given (a COBOL item, without its trailing spaces). */
#include <stdio.h>
#include <string.h>

int foo(char *text)
{
	int n = (int) strlen(text);

	while (n > 0 && text[n - 1] == ' ')
		n--;
	printf("%.*s\n", n, text);
	fflush(stdout);
	return 0;
}
