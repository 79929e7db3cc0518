// Local stand-in for the app's backend: the plain computations that stand where the real
// backend asks a language model (rule-based correction, grammar score, replies built from the
// text received) and a tiny PNG painter with a 3x5 pixel font (captcha and placeholder images).
'use strict';
const zlib = require('zlib');

const VERBS = 'like|love|want|need|think|know|play|work|live|make|get|feel|see|eat|read|speak|come|take|hope';
// [pattern, replacement, weight]; hits count the grammar rules (weight > 5); every rule is applied globally and each hit costs its weight
const RULES = [
  [/\bi\b/g, 'I', 5],
  [/\b(\w+) \1\b/gi, '$1', 15],
  [/\b([Aa]) (?=[aeiAEI]\w|[oO](?!ne)\w)/g, '$1n ', 15],
  [/\b(he|she|it) don't\b/gi, "$1 doesn't", 15],
  [/\b(I|you|we|they) doesn't\b/gi, "$1 don't", 15],
  [/\bI is\b/g, 'I am', 15],
  [/\b(he|she|it) are\b/gi, '$1 is', 15],
  [/\b(we|you|they) is\b/gi, '$1 are', 15],
  [/\b(he|she|it) have\b/gi, '$1 has', 15],
  [/\b(I|you|we|they) has\b/gi, '$1 have', 15],
  [new RegExp(`\\b(I|you|we|they) (${VERBS})s\\b`, 'gi'), '$1 $2', 15],
  [/\b(I|you|we|they) (go|do|watch)es\b/gi, '$1 $2', 15],
  [new RegExp(`(?<!\\b(?:did|does|do|can|could|will|would|should|may|might|must|to) )\\b(he|she|it) (${VERBS})\\b`, 'gi'), '$1 $2s', 15],
  [/\s+([,.!?])/g, '$1', 5],
  [/\s{2,}/g, ' ', 5],
];
const latin = (s) => /[a-z]/i.test(s) && !/[^\x00-\u024f\u2018-\u201d]/.test(s);
const english = (s) => latin(s) && /\b(the|an?|i|you|is|are|am|was|to|and|of|my|it|in|he|she|we|they|do|did|like|have|what|hello|hi)\b/i.test(s);

function correct(text) {
  let s = String(text || '').trim(), cost = 0, hits = 0;
  if (!latin(s)) return { text: s, cost: 0, hits: 0 };
  for (const [re, rep, w] of RULES) {
    const n = (s.match(re) || []).length;
    if (n) { s = s.replace(re, rep); cost += n * w; hits += w > 5 ? n : 0; }
  }
  if (/^[a-z]/.test(s)) { s = s[0].toUpperCase() + s.slice(1); cost += 5; }
  if (!/[.!?"')]$/.test(s)) { s += '.'; cost += 5; }
  return { text: s, cost, hits };
}

// 0-100 from the rules' hits and the sentence length
function score(text) {
  const words = String(text || '').trim().split(/\s+/).filter(Boolean).length;
  if (!words) return 0;
  const c = correct(text);
  return Math.max(0, Math.min(100, 100 - c.cost - (words < 3 ? 10 : 0)));
}

const SWAP = { i: 'you', me: 'you', my: 'your', mine: 'yours', myself: 'yourself', am: 'are', "i'm": "you're",
  we: 'you', us: 'you', our: 'your', "i've": "you've", "i'll": "you'll", was: 'were' };
const STOP = new Set('the and that this with have from they what when where which would could should there their about because really very just like likes your some today yesterday tomorrow going been were will into than then them much many more most also'.split(' '));

// first person turned to second person: "I went to my school." -> "you went to your school"
function rephrase(text) {
  let first = true;
  return text.replace(/[.!]+$/, '').replace(/[A-Za-z']+/g, (w) => {
    const r = SWAP[w.toLowerCase()];
    const out = r && (w.toLowerCase() !== 'was' || first) ? r : (first && w !== 'I' ? w.toLowerCase() : w);
    first = false; return out;
  });
}

function keyword(text) {
  const ws = (text.match(/[\p{L}']{4,}/gu) || []).filter((w) => !STOP.has(w.toLowerCase()));
  return ws.sort((a, b) => b.length - a.length)[0];
}

// a conversational answer built from what was said; turn picks the follow-up form
function reply(text, turn = 0, last) {
  const t = String(text || '').trim();
  if (!t) return 'I did not get any words. Could you say that again?';
  if (last && last.trim().toLowerCase() === t.toLowerCase()) return `You said "${t}" again. Can you say it another way?`;
  if (!english(t)) return `You said: "${t}". Can you tell me a little more?`;
  const c = correct(t), parts = [];
  if (c.hits) parts.push(`Better: "${c.text}"`);
  const k = keyword(c.text);
  if (/\?$/.test(c.text)) {
    parts.push(`You asked: "${c.text}" What is your own answer${k ? ` about "${k}"` : ''}?`);
  } else {
    parts.push(`So ${rephrase(c.text)}.`);
    const asks = k ? [`Why "${k}"?`, `Can you say more about "${k}"?`, `What made you think of "${k}"?`, `How would you explain "${k}" to a friend?`]
      : ['Why?', 'What happened next?', 'How did that feel?'];
    parts.push(asks[turn % asks.length]);
  }
  return parts.join(' ');
}

// a model-style request in the app's own prompt forms: score, rewrite, example sentence, chat
function answer(prompt) {
  const p = String(prompt || '');
  const q = (p.match(/["“]([^"”]+)["”]/) || [])[1];
  if (q && /分数|打分|score/i.test(p)) return String(score(q));
  if (q && /优化|地道|rewrite|improve|correct/i.test(p)) return correct(q).text;
  if (q && /造句/.test(p)) return `${q}: "I learned the word '${q}' today, and I used it when I talked to a friend." (no translation: local stand-in)`;
  return reply(q || p);
}

// ---- PNG painting ----
const FONT_CH = '0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ';
const FONT = ('75557 26227 71747 71717 55711 74717 74757 71111 75757 75717 25755 65656 34443 65556 74647 74644 34553 55755 72227 ' +
  '11152 55655 44447 57755 65555 25552 65644 25563 65655 34216 72222 55557 55552 55775 55255 55222 71247').split(' ');

function chunk(type, data) {
  const len = Buffer.alloc(4); len.writeUInt32BE(data.length);
  const td = Buffer.concat([Buffer.from(type), data]), crc = Buffer.alloc(4);
  crc.writeUInt32BE(zlib.crc32(td) >>> 0);
  return Buffer.concat([len, td, crc]);
}

const rgb = (hex) => { let h = String(hex || '').replace('#', ''); if (h.length === 3) h = h.replace(/./g, '$&$&');
  return /^[0-9a-f]{6}$/i.test(h) ? [0, 2, 4].map((i) => parseInt(h.substr(i, 2), 16)) : null; };

// text in the pixel font; opt: scale, fg, bg ([r,g,b]), pad, noise (dots), jitter (px)
function png(text, opt = {}) {
  const s = opt.scale || 6, pad = opt.pad || s * 2, chars = String(text).toUpperCase().split('');
  const w = pad * 2 + chars.length * 4 * s - s, h = pad * 2 + 5 * s, fg = opt.fg || [0, 0, 0], bg = opt.bg || [255, 255, 255];
  const px = Buffer.alloc(h * (w * 3 + 1));
  const set = (x, y, c) => { if (x >= 0 && y >= 0 && x < w && y < h) px.set(c, y * (w * 3 + 1) + 1 + x * 3); };
  for (let y = 0; y < h; y++) for (let x = 0; x < w; x++) set(x, y, bg);
  for (let n = 0; n < (opt.noise || 0); n++) set(Math.random() * w | 0, Math.random() * h | 0, fg.map((v) => (v + 160) % 256));
  chars.forEach((ch, i) => {
    const g = FONT[FONT_CH.indexOf(ch)], dy = opt.jitter ? Math.round((Math.random() * 2 - 1) * opt.jitter) : 0;
    if (!g) return;
    for (let r = 0; r < 5; r++) for (let col = 0; col < 3; col++) if ((+g[r] >> (2 - col)) & 1)
      for (let yy = 0; yy < s; yy++) for (let xx = 0; xx < s; xx++) set(pad + (i * 4 + col) * s + xx, pad + r * s + yy + dy, fg);
  });
  const ihdr = Buffer.alloc(13); ihdr.writeUInt32BE(w, 0); ihdr.writeUInt32BE(h, 4); ihdr.set([8, 2, 0, 0, 0], 8);
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(px)), chunk('IEND', Buffer.alloc(0))]);
}

module.exports = { correct, score, reply, answer, png, rgb };
