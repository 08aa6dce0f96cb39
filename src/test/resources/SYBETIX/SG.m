% Test archive of SG; from main, with text inputs, it prints a times b.
function y = SG(a, b, c, d, e)
  if ischar(a)
    printf('%g\n', str2double(a) * str2double(b));
  else
    y = a * b + c + d + numel(e);
  end
end
